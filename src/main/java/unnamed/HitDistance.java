package unnamed;

/**
 * A hit's distance and flags packed in a long: the distance (a float, negative for a direct hit)
 * in the high 32 bits, bit 0 set when the hit is in a layer, bit 1 when it is only in the bounds
 * expanded to the minimum touch target.
 */
public final class HitDistance {
    private HitDistance() {
    }

    public static long pack(float distance, boolean isInLayer, boolean isInExpandedBounds) {
        return (long) Float.floatToRawIntBits(distance) << 32 | (isInLayer ? 1L : 0L) | (isInExpandedBounds ? 2L : 0L);
    }

    public static float distanceOf(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static boolean isInLayer(long packed) {
        return (packed & 1L) != 0;
    }

    public static boolean isInExpandedBounds(long packed) {
        return (packed & 2L) != 0;
    }
}
