package unnamed;

/** Space in dp around the rest of the node (start and end swap right to left). */
public final class PaddingModifier extends LayoutModifier {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingModifier(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable inner, long constraints) {
        int left = scope.toPx(scope.layoutDirection == LayoutDirection.Ltr ? start : end);
        int right = scope.toPx(scope.layoutDirection == LayoutDirection.Ltr ? end : start);
        int t = scope.toPx(top);
        int b = scope.toPx(bottom);
        Placeable placeable = inner.measure(Constraints.inset(constraints, left + right, t + b));
        int width = Constraints.constrainWidth(constraints, placeable.width + left + right);
        int height = Constraints.constrainHeight(constraints, placeable.height + t + b);
        return scope.layout(width, height, null, (kotlin.jvm.functions.Function1<NodePlacement, kotlin.Unit>) p -> {
            placeable.placeAt(IntSize.pack(left, t), 0f, null);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaddingModifier)) {
            return false;
        }
        PaddingModifier o = (PaddingModifier) other;
        return o.start == start && o.top == top && o.end == end && o.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
    }
}
