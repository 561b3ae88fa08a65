package unnamed;

/**
 * A size in px boxed as an object: width and height as floats packed in the high and low 32 bits.
 * 9205357640488583168L (both NaN) is the unspecified size.
 */
public final class PackedSize {
    public final long value;

    public PackedSize(long value) {
        this.value = value;
    }

    /** Whether the size has no area (width or height at or below 0). */
    public static boolean isEmpty(long size) {
        return Float.intBitsToFloat((int) (size >> 32)) <= 0.0F || Float.intBitsToFloat((int) size) <= 0.0F;
    }
}
