package unnamed;

/** Content scaling of packed sizes (two floats: width high, height low). */
public final class ScaleMath {
    private ScaleMath() {
    }

    /** The largest uniform scale at which src fits inside dst: min(dstW / srcW, dstH / srcH). */
    public static float fitScale(long srcSize, long dstSize) {
        float scaleX = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
        float scaleY = Float.intBitsToFloat((int) (dstSize & 0xFFFFFFFFL)) / Float.intBitsToFloat((int) (srcSize & 0xFFFFFFFFL));
        return Math.min(scaleX, scaleY);
    }
}
