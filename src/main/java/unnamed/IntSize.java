package unnamed;

/**
 * A whole-px size boxed for code that keeps sizes as Objects (state values). Packed as width in
 * the high 32 bits and height in the low 32 bits.
 */
public final class IntSize {
    public final long packed;
    /** The packed size, under the short name one caller reads. */
    public final long a;

    public IntSize(long packed) {
        this.packed = packed;
        this.a = packed;
    }

    public static IntSize of(long packed) {
        return new IntSize(packed);
    }

    public static long pack(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    public static int width(long packed) {
        return (int) (packed >> 32);
    }

    public static int height(long packed) {
        return (int) (packed & 0xffffffffL);
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    /** Same as {@link #areEqual}, under the short name one caller uses. */
    public static boolean b(long first, long second) {
        return first == second;
    }

    /** Text form of a packed size, as "width x height"; the short name one caller uses. */
    public static String c(long packed) {
        return width(packed) + " x " + height(packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntSize && ((IntSize) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return c(packed);
    }
}
