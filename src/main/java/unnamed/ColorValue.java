package unnamed;

/**
 * A colour as a packed long, Compose style: an sRGB colour is its ARGB int in the high 32 bits
 * ({@code (argb << 32)}), the low bits (colour space id) are 0. UNSPECIFIED is the one value with
 * colour space bits set, so it never equals a real colour. The static methods work on the packed
 * long; an instance boxes one (for states, lists and pairs that hold colours as objects).
 */
public final class ColorValue {
    /** Fully transparent black. */
    public static final long TRANSPARENT = 0L;
    /** "No colour given": callers then use their default. */
    public static final long UNSPECIFIED = 16L;
    public static final long black = 0xFF000000L << 32;
    public static final long white = 0xFFFFFFFFL << 32;
    /** Fill of the built-in vector icons; the icon is tinted when drawn. */
    public static final long defaultFill = black;
    /** Content colour drawn over a background image. */
    public static final long IMAGE_CONTENT = white;
    /** Container colour that lets the badge use its own default. */
    public static final long DEFAULT_CONTAINER = UNSPECIFIED;
    /** Stability marker read next to colour arguments; carries no colour. */
    public static final int STABILITY = 0;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static ColorValue box(long color) {
        return new ColorValue(color);
    }

    /** The packed colour for an ARGB int. */
    public static long fromArgb(int argb) {
        return ((long) argb) << 32;
    }

    /** The ARGB int of a packed sRGB colour. */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** Alpha as 0..1. */
    public static float alphaOf(long color) {
        return ((color >>> 56) & 0xFF) / 255.0F;
    }

    /** The same colour with its alpha replaced (clamped to 0..1). */
    public static long withAlpha(long color, float alpha) {
        float clamped = alpha < 0.0F ? 0.0F : Math.min(alpha, 1.0F);
        long alphaByte = Math.round(clamped * 255.0F) & 0xFFL;
        return (color & 0x00FFFFFFFFFFFFFFL) | (alphaByte << 56);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return ColorValues.format(value);
    }
}
