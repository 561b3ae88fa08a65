package unnamed;

/**
 * CAM16 viewing conditions in double precision (name kept from the HCT solver in
 * PowerRestrictionUtils, which reads the fields by these letters). k is the default: D65 white,
 * adapting luminance 200/pi * Y(L*=50) / 100, background L* = 50, average surround, no discount.
 * Fields: a = n (background Y / white Y), b = achromatic response of white (aw), c = nbb,
 * d = ncb, e = c (surround exponent), f = nc (chromatic induction), g = per-channel adaptation
 * gains (rgbD), h = luminance-level adaptation (fl), i = fl^0.25, j = z (1.48 + sqrt(n)).
 */
public final class DoubleViewingConditions {
    public static final DoubleViewingConditions k = defaults();

    public double a;
    public double b;
    public double c;
    public double d;
    public double e;
    public double f;
    public double[] g;
    public double h;
    public double i;
    public double j;

    private static DoubleViewingConditions defaults() {
        double[] white = ColorMath.WHITE_POINT;
        double adaptingLuminance = 200.0 / Math.PI * km0.T(50.0) / 100.0;
        double surround = 2.0;
        double[][] m16 = ColorMath.XYZ_TO_CAM16RGB;
        double rW = white[0] * m16[0][0] + white[1] * m16[0][1] + white[2] * m16[0][2];
        double gW = white[0] * m16[1][0] + white[1] * m16[1][1] + white[2] * m16[1][2];
        double bW = white[0] * m16[2][0] + white[1] * m16[2][1] + white[2] * m16[2][2];
        double factor = 0.8 + surround / 10.0;
        double exponent = factor >= 0.9 ? 0.59 + (0.69 - 0.59) * ((factor - 0.9) * 10.0) : 0.525 + (0.59 - 0.525) * ((factor - 0.8) * 10.0);
        double degree = factor * (1.0 - (1.0 / 3.6) * Math.exp((-adaptingLuminance - 42.0) / 92.0));
        degree = degree > 1.0 ? 1.0 : Math.max(degree, 0.0);
        double[] rgbD = {
                degree * (100.0 / rW) + 1.0 - degree,
                degree * (100.0 / gW) + 1.0 - degree,
                degree * (100.0 / bW) + 1.0 - degree
        };
        double kk = 1.0 / (5.0 * adaptingLuminance + 1.0);
        double k4 = kk * kk * kk * kk;
        double k4F = 1.0 - k4;
        double fl = k4 * adaptingLuminance + 0.1 * k4F * k4F * Math.cbrt(5.0 * adaptingLuminance);
        double n = km0.T(50.0) / white[1];
        double z = 1.48 + Math.sqrt(n);
        double nbb = 0.725 / Math.pow(n, 0.2);
        double[] whiteResponse = {rgbD[0] * rW, rgbD[1] * gW, rgbD[2] * bW};
        double[] compressed = new double[3];
        for (int index = 0; index < 3; index++) {
            double adapted = Math.pow(fl * whiteResponse[index] / 100.0, 0.42);
            compressed[index] = 400.0 * adapted / (adapted + 27.13);
        }
        DoubleViewingConditions conditions = new DoubleViewingConditions();
        conditions.a = n;
        conditions.b = (2.0 * compressed[0] + compressed[1] + 0.05 * compressed[2]) * nbb;
        conditions.c = nbb;
        conditions.d = nbb;
        conditions.e = exponent;
        conditions.f = factor;
        conditions.g = rgbD;
        conditions.h = fl;
        conditions.i = Math.pow(fl, 0.25);
        conditions.j = z;
        return conditions;
    }
}
