package unnamed;

import kotlin.ranges.RangesKt;

/**
 * Clamping (Kotlin's coerceIn), the 5-bit index of a hash at a trie level, and the index range of
 * a sliding window. (Its composable, snap and node members are UI members, not here.)
 */
public final class ClampMath {
    private ClampMath() {
    }

    /** The value limited to [min, max]; throws IllegalArgumentException when min > max. */
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The value limited to [min, max]; throws IllegalArgumentException when min > max. */
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The value limited to [min, max]; throws IllegalArgumentException when min > max. */
    public static double clamp(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The 5-bit segment of the hash at the shift, 0 to 31: its child slot at that trie level. */
    public static int indexSegment(int hash, int shift) {
        return (hash >> shift) & 31;
    }

    /** The indices from (inclusive) up to to (exclusive), step 1. */
    public static IndexRange range(int from, int to) {
        return new IndexRange(from, to - 1, 1);
    }
}
