package unnamed;

/** Makes the node take a fraction of the largest width and/or height its constraints allow. */
public final class FillModifier extends LayoutModifier {
    public final boolean horizontal;
    public final boolean vertical;
    public final float fraction;

    public FillModifier(boolean horizontal, boolean vertical, float fraction) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.fraction = fraction;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable inner, long constraints) {
        int minW = Constraints.minWidth(constraints);
        int maxW = Constraints.maxWidth(constraints);
        int minH = Constraints.minHeight(constraints);
        int maxH = Constraints.maxHeight(constraints);
        if (horizontal && maxW != Constraints.INFINITY) {
            minW = maxW = Math.max(minW, Math.min(maxW, Math.round(maxW * fraction)));
        }
        if (vertical && maxH != Constraints.INFINITY) {
            minH = maxH = Math.max(minH, Math.min(maxH, Math.round(maxH * fraction)));
        }
        Placeable placeable = inner.measure(Constraints.create(minW, maxW, minH, maxH));
        return scope.layout(placeable.width, placeable.height, null, (kotlin.jvm.functions.Function1<NodePlacement, kotlin.Unit>) p -> {
            placeable.placeAt(0L, 0f, null);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FillModifier && ((FillModifier) other).horizontal == horizontal
                && ((FillModifier) other).vertical == vertical && ((FillModifier) other).fraction == fraction;
    }

    @Override
    public int hashCode() {
        return (Boolean.hashCode(horizontal) * 31 + Boolean.hashCode(vertical)) * 31 + Float.hashCode(fraction);
    }
}
