package unnamed;

/**
 * The layout part of a scroll modifier: measures the rest of the node without a bound along the
 * axis, takes the size the constraints allow (the viewport) and places the content shifted back
 * by the scroll position, which it clamps to the content.
 */
public final class ScrollLayout extends LayoutModifier {
    public final ScrollState state;
    public final boolean vertical;
    public final boolean reverse;

    public ScrollLayout(ScrollState state, boolean vertical, boolean reverse) {
        this.state = state;
        this.vertical = vertical;
        this.reverse = reverse;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable inner, long constraints) {
        long childConstraints = vertical
                ? Constraints.create(Constraints.minWidth(constraints), Constraints.maxWidth(constraints), 0, Constraints.INFINITY)
                : Constraints.create(0, Constraints.INFINITY, Constraints.minHeight(constraints), Constraints.maxHeight(constraints));
        Placeable placeable = inner.measure(childConstraints);
        int width = Constraints.constrainWidth(constraints, placeable.width);
        int height = Constraints.constrainHeight(constraints, placeable.height);
        NodeCoordinator content = inner instanceof NodeCoordinator ? (NodeCoordinator) inner : null;
        state.onMeasured(content, vertical ? height : width, vertical ? placeable.height : placeable.width, vertical);
        int scroll = state.getValue();
        int shift = reverse ? scroll - state.maxValue : -scroll;
        return scope.layout(width, height, null, (kotlin.jvm.functions.Function1<NodePlacement, kotlin.Unit>) p -> {
            placeable.placeAt(vertical ? IntSize.pack(0, shift) : IntSize.pack(shift, 0), 0f, null);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ScrollLayout)) {
            return false;
        }
        ScrollLayout o = (ScrollLayout) other;
        return o.state == state && o.vertical == vertical && o.reverse == reverse;
    }

    @Override
    public int hashCode() {
        return (System.identityHashCode(state) * 31 + Boolean.hashCode(vertical)) * 31 + Boolean.hashCode(reverse);
    }
}
