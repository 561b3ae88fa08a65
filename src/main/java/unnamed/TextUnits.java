package unnamed;

/**
 * Text sizes packed into a long: the unit type in bits 32 to 39 (1 = sp, 2 = em, 0 = unspecified)
 * and the float value in the low 32 bits.
 */
public final class TextUnits {
    private static final long TYPE_MASK = 0xff00000000L;
    private static final long TYPE_SP = 0x100000000L;
    private static final long TYPE_EM = 0x200000000L;

    /** No size given: type bits 0, value NaN. */
    public static final long UNSPECIFIED = pack(0L, Float.NaN);

    private TextUnits() {
    }

    private static long pack(long type, float value) {
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** A size of value scaled pixels. */
    public static long sp(int value) {
        return pack(TYPE_SP, value);
    }

    public static boolean isUnspecified(long unit) {
        return (unit & TYPE_MASK) == 0L;
    }

    public static boolean isEm(long unit) {
        return (unit & TYPE_MASK) == TYPE_EM;
    }

    /** The float value of the unit, whatever its type. */
    public static float value(long unit) {
        return Float.intBitsToFloat((int) (unit & 0xffffffffL));
    }

    /**
     * The size in pixels: sp through the display's scaled density, em relative to fontSizePx.
     * Unspecified gives fallbackPx.
     */
    public static float toPx(long unit, float scaledDensity, float fontSizePx, float fallbackPx) {
        if (isUnspecified(unit)) {
            return fallbackPx;
        }
        return isEm(unit) ? value(unit) * fontSizePx : value(unit) * scaledDensity;
    }

    /** A size of value scaled pixels, for a fractional value such as 13.5. */
    public static long sp(float value) {
        return pack(TYPE_SP, value);
    }
}
