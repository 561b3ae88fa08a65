package unnamed;

/**
 * height(IntrinsicSize.Min): gives its node the smallest height its content takes at the width it
 * gets (kept within the incoming constraints), and then measures the content at exactly that
 * height, so content that fills the height (a divider, a column) takes that height too. The
 * smallest height is found by measuring the content once with the height left unbounded.
 */
public final class IntrinsicHeightModifier extends LayoutModifier {

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable inner, long constraints) {
        int minWidth = Constraints.minWidth(constraints);
        int maxWidth = Constraints.maxWidth(constraints);
        Placeable probe = inner.measure(Constraints.create(minWidth, maxWidth, 0, Constraints.INFINITY));
        int height = Constraints.constrainHeight(constraints, probe.height);
        Placeable placeable = inner.measure(Constraints.create(minWidth, maxWidth, height, height));
        return scope.layout(placeable.width, placeable.height, null, (kotlin.jvm.functions.Function1<NodePlacement, kotlin.Unit>) p -> {
            placeable.placeAt(0L, 0f, null);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntrinsicHeightModifier;
    }

    @Override
    public int hashCode() {
        return IntrinsicHeightModifier.class.hashCode();
    }
}
