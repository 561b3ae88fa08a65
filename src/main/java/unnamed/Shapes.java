package unnamed;

/** The shapes the screens clip to and fill. */
public final class Shapes {
    private Shapes() {
    }

    public static final CornerShape RECTANGLE = new CornerShape(0f, 0f);
    public static final CornerShape CIRCLE = new CornerShape(0f, 50f);
    public static final CornerShape pill = CIRCLE;
    /** The rounded chip and badge outline. */
    public static final CornerShape CHIP = new CornerShape(8f, 0f);

    public static CornerShape rounded(float radiusDp) {
        return new CornerShape(radiusDp, 0f);
    }

    public static CornerShape pill() {
        return CIRCLE;
    }
    public static final CornerShape rectangle = RECTANGLE;
    public static final CornerShape rectangleShape = RECTANGLE;

    /** The connection panel's icon box: its content moved x dp right and y dp down, its size kept (an offset). */
    public static ModifierChain sized(UiModifier modifier, int x, int y) {
        return modifier.then(new LayoutModifier() {
            @Override
            public MeasureResult measure(MeasureScope scope, Measurable inner, long constraints) {
                Placeable placeable = inner.measure(constraints);
                long offset = (long) scope.toPx(x) << 32 | (scope.toPx(y) & 0xFFFFFFFFL);
                return scope.layout(placeable.width, placeable.height, null, (kotlin.jvm.functions.Function1<NodePlacement, kotlin.Unit>) p -> {
                    placeable.placeAt(offset, 0f, null);
                    return kotlin.Unit.INSTANCE;
                });
            }
        });
    }
}
