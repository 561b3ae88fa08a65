package unnamed;

/**
 * Bounds the node's width and height to the given dp ranges (NaN leaves a bound as the incoming
 * constraints have it). A fixed size is a range of one value.
 */
public final class SizeLimitModifier extends LayoutModifier {
    public final float minWidth;
    public final float maxWidth;
    public final float minHeight;
    public final float maxHeight;

    public SizeLimitModifier(float minWidth, float maxWidth, float minHeight, float maxHeight) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable inner, long constraints) {
        int minW = Constraints.minWidth(constraints);
        int maxW = Constraints.maxWidth(constraints);
        int minH = Constraints.minHeight(constraints);
        int maxH = Constraints.maxHeight(constraints);
        int newMaxW = Float.isNaN(maxWidth) ? maxW : Constraints.constrainWidth(constraints, scope.toPx(maxWidth));
        int newMinW = Float.isNaN(minWidth) ? minW : Math.min(newMaxW, Constraints.constrainWidth(constraints, scope.toPx(minWidth)));
        int newMaxH = Float.isNaN(maxHeight) ? maxH : Constraints.constrainHeight(constraints, scope.toPx(maxHeight));
        int newMinH = Float.isNaN(minHeight) ? minH : Math.min(newMaxH, Constraints.constrainHeight(constraints, scope.toPx(minHeight)));
        Placeable placeable = inner.measure(Constraints.create(newMinW, newMaxW, newMinH, newMaxH));
        return scope.layout(placeable.width, placeable.height, null, (kotlin.jvm.functions.Function1<NodePlacement, kotlin.Unit>) p -> {
            placeable.placeAt(0L, 0f, null);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SizeLimitModifier)) {
            return false;
        }
        SizeLimitModifier o = (SizeLimitModifier) other;
        return Float.compare(o.minWidth, minWidth) == 0 && Float.compare(o.maxWidth, maxWidth) == 0
                && Float.compare(o.minHeight, minHeight) == 0 && Float.compare(o.maxHeight, maxHeight) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(minWidth) * 31 + Float.hashCode(maxWidth)) * 31 + Float.hashCode(minHeight)) * 31
                + Float.hashCode(maxHeight);
    }
}
