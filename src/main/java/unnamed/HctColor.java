package unnamed;

/**
 * An HCT colour (name kept from its callers): an ARGB int with its CAM16 hue (degrees, 0..360)
 * and chroma under the default viewing conditions (DoubleViewingConditions.k), and its tone, the CIE L* (0..100).
 * Built from ARGB here; PowerRestrictionUtils.labToColor builds one from hue, chroma and tone.
 * Two instances are equal when their ARGB is.
 */
public final class HctColor {
    public final int argb;
    public final double hue;
    public final double chroma;
    public final double tone;

    public HctColor(int argb) {
        this.argb = argb;
        double red = ColorMath.linearized((argb >> 16) & 0xFF);
        double green = ColorMath.linearized((argb >> 8) & 0xFF);
        double blue = ColorMath.linearized(argb & 0xFF);
        double[][] toXyz = ColorMath.RGB_TO_XYZ;
        double x = toXyz[0][0] * red + toXyz[0][1] * green + toXyz[0][2] * blue;
        double y = toXyz[1][0] * red + toXyz[1][1] * green + toXyz[1][2] * blue;
        double z = toXyz[2][0] * red + toXyz[2][1] * green + toXyz[2][2] * blue;

        DoubleViewingConditions conditions = DoubleViewingConditions.k;
        double[][] m16 = ColorMath.XYZ_TO_CAM16RGB;
        double[] cone = {
                m16[0][0] * x + m16[0][1] * y + m16[0][2] * z,
                m16[1][0] * x + m16[1][1] * y + m16[1][2] * z,
                m16[2][0] * x + m16[2][1] * y + m16[2][2] * z
        };
        double[] response = new double[3];
        for (int index = 0; index < 3; index++) {
            double discounted = conditions.g[index] * cone[index];
            double adapted = Math.pow(conditions.h * Math.abs(discounted) / 100.0, 0.42);
            response[index] = Math.signum(discounted) * 400.0 * adapted / (adapted + 27.13);
        }
        double a = (11.0 * response[0] + -12.0 * response[1] + response[2]) / 11.0;
        double b = (response[0] + response[1] - 2.0 * response[2]) / 9.0;
        double u = (20.0 * response[0] + 20.0 * response[1] + 21.0 * response[2]) / 20.0;
        double p2 = (40.0 * response[0] + 20.0 * response[1] + response[2]) / 20.0;
        double degrees = Math.toDegrees(Math.atan2(b, a));
        double hueDegrees = degrees < 0.0 ? degrees + 360.0 : degrees >= 360.0 ? degrees - 360.0 : degrees;
        double achromatic = p2 * conditions.c;
        double lightness = 100.0 * Math.pow(achromatic / conditions.b, conditions.e * conditions.j);
        double huePrime = hueDegrees < 20.14 ? hueDegrees + 360.0 : hueDegrees;
        double eccentricity = 0.25 * (Math.cos(Math.toRadians(huePrime) + 2.0) + 3.8);
        double p1 = 50000.0 / 13.0 * eccentricity * conditions.f * conditions.d;
        double t = p1 * Math.hypot(a, b) / (u + 0.305);
        double alpha = Math.pow(1.64 - Math.pow(0.29, conditions.a), 0.73) * Math.pow(t, 0.9);
        this.hue = hueDegrees;
        this.chroma = alpha * Math.sqrt(lightness / 100.0);
        this.tone = 116.0 * ColorMath.labF(y / 100.0) - 16.0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HctColor && ((HctColor) other).argb == argb;
    }

    @Override
    public int hashCode() {
        return argb;
    }

    @Override
    public String toString() {
        return "HCT(" + Math.round(hue) + ", " + Math.round(chroma) + ", " + Math.round(tone) + ")";
    }
}
