package unnamed;

/**
 * A float offset boxed for code that keeps offsets as Objects. The raw float bits of x sit in the
 * high 32 bits and those of y in the low 32 bits.
 */
public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    public static PackedOffset of(long packed) {
        return new PackedOffset(packed);
    }

    public static PackedOffset box(long packed) {
        return new PackedOffset(packed);
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    /**
     * Copy of {@code source} with x replaced; mask bit 1 keeps the source's x instead. The y of
     * the source is kept (bit 2 of the mask marks it as not given).
     */
    public static long combine(long source, float x, int mask) {
        float newX = (mask & 1) != 0 ? x(source) : x;
        return pack(newX, y(source));
    }

    /** The offset boxed (the obfuscated build's c81.a). */
    public static PackedOffset a(long packed) {
        return new PackedOffset(packed);
    }

    /** first + second, component by component (Offset.plus; the obfuscated build's c81.f). */
    public static long f(long first, long second) {
        return Flag.add(first, second);
    }

    /** first + second, component by component (Offset.plus). */
    public static long plus(long first, long second) {
        return pack(x(first) + x(second), y(first) + y(second));
    }

    /** first - second, component by component (Offset.minus; the obfuscated build's c81.e). */
    public static long e(long first, long second) {
        return Flag.subtract(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedOffset && ((PackedOffset) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "Offset(" + x(packed) + ", " + y(packed) + ")";
    }
}
