package unnamed;

/**
 * Comparison and text helpers for packed colours (see {@link ColorValue} for the packing).
 */
public final class ColorValues {
    /** Start value of the colour-role hash in MonetRoles; the roles are then mixed in with 31. */
    public static final int HASH_SEED = 0;
    /** Class-initialisation marker read before packed-colour constants; carries no colour. */
    public static final int MARKER = 0;
    /** The colour space bits of ColorValue.UNSPECIFIED. */
    public static final int unspecifiedCode = (int) ColorValue.UNSPECIFIED;

    private ColorValues() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }

    /** "Color(r, g, b, a, sRGB)" with channels as 0..1, or "Color.Unspecified". */
    public static String format(long color) {
        if (color == ColorValue.UNSPECIFIED) {
            return "Color.Unspecified";
        }
        int argb = ColorValue.toArgb(color);
        return "Color(" + ((argb >> 16) & 0xFF) / 255.0F + ", " + ((argb >> 8) & 0xFF) / 255.0F + ", "
                + (argb & 0xFF) / 255.0F + ", " + ((argb >>> 24) & 0xFF) / 255.0F + ", sRGB)";
    }
}
