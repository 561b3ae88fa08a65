package unnamed;

/** Hue rotation by a piecewise table over the hue circle. */
public final class HueRotation {
    private HueRotation() {
    }

    /**
     * The colour's hue turned by rotations[i], where hues[i] <= hue < hues[i + 1]; the result is
     * kept in 0..360. A single rotation applies to every hue; a hue outside the table is returned
     * unchanged.
     */
    public static double rotatedHue(HctColor color, double[] hues, double[] rotations) {
        double hue = color.hue;
        if (rotations.length == 1) {
            return sanitize(hue + rotations[0]);
        }
        for (int index = 0; index + 1 < hues.length && index < rotations.length; index++) {
            if (hues[index] <= hue && hue < hues[index + 1]) {
                return sanitize(hue + rotations[index]);
            }
        }
        return hue;
    }

    private static double sanitize(double degrees) {
        double result = degrees % 360.0;
        return result < 0.0 ? result + 360.0 : result;
    }
}
