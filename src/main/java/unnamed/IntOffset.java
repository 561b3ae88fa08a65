package unnamed;

/**
 * A whole-px offset boxed for code that keeps offsets as Objects. Packed as x in the high 32 bits
 * and y in the low 32 bits.
 */
public final class IntOffset {
    public final long packed;

    public IntOffset(long packed) {
        this.packed = packed;
    }

    public static IntOffset of(long packed) {
        return new IntOffset(packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntOffset && ((IntOffset) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "(" + (int) (packed >> 32) + ", " + (int) (packed & 0xffffffffL) + ")";
    }
}
