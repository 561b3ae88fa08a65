package unnamed;

/** Arithmetic of packed x/y float offsets (x in the high 32 bits, y in the low 32 bits). */
public final class OffsetMath {
    private OffsetMath() {
    }

    /** offset with both components multiplied by factor. */
    public static long times(long offset, float factor) {
        return PackedVelocity.scale(offset, factor);
    }

    /** offset moved by an integer offset (x in the high 32 bits, y in the low 32 bits, as ints). */
    public static long plusIntOffset(long offset, long intOffset) {
        float x = PackedVelocity.getX(offset) + (int) (intOffset >> 32);
        float y = PackedVelocity.getY(offset) + (int) intOffset;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
