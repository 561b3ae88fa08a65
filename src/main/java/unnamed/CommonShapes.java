package unnamed;

/** Shapes under the obfuscated build's name: a the circle, b(radius) rounded corners in dp. */
public final class CommonShapes {
    private CommonShapes() {
    }

    public static final CornerShape a = Shapes.CIRCLE;

    public static CornerShape b(float radius) {
        return Shapes.rounded(radius);
    }
}
