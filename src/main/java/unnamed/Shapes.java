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

    /** A fixed size of width by height dp (the connection panel's icon box). */
    public static ModifierChain sized(UiModifier modifier, int width, int height) {
        return modifier.then(new SizeLimitModifier(width, width, height, height));
    }
}
