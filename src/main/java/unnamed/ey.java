package unnamed;

import android.content.res.Resources;

/**
 * Density (obfuscated name kept by its callers): pixels per dp and the font scale, with the dp/px
 * conversions. Sizes are two floats packed in a long, width in the high 32 bits and height in the
 * low 32 bits (Size in px, DpSize in dp). Without a density of its own, an implementation uses the
 * device's display density and font scale.
 */
public interface ey {
    /** Pixels per dp. */
    default float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /** The user's font scale. */
    default float getFontScale() {
        return Resources.getSystem().getConfiguration().fontScale;
    }

    /** dp to px. */
    default float D(float dp) {
        return dp * getDensity();
    }

    /** px to dp. */
    default float Y0(float px) {
        return px / getDensity();
    }

    /** A packed DpSize to a packed Size in px. */
    default long x0(long dpSize) {
        return pack(D(unpackWidth(dpSize)), D(unpackHeight(dpSize)));
    }

    /** A packed Size in px to a packed DpSize. */
    default long C(long size) {
        return pack(Y0(unpackWidth(size)), Y0(unpackHeight(size)));
    }

    static long pack(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    static float unpackWidth(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    static float unpackHeight(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
