package unnamed;

import kotlin.ranges.RangesKt;

/** Integer ranges: clamping, and a text range packed into a long. */
public final class RangeMath {
    private RangeMath() {
    }

    /** The value limited to [min, max]; throws IllegalArgumentException when min > max. */
    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** A text range: start in the high 32 bits, end in the low 32 bits (both must be >= 0). */
    public static long packRange(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
