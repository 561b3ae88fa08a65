package unnamed;

/** Sizes packed as two floats (width in the high 32 bits, height in the low 32). */
public final class SizeMath {
    private SizeMath() {
    }

    /** The smaller of width and height. */
    public static float minDimension(long size) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >> 32))), Math.abs(Float.intBitsToFloat((int) (size & 0xFFFFFFFFL))));
    }

    /** Whether two packed sizes are the same (compared as packed, so equal bits are equal sizes). */
    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
