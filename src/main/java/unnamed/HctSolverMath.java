package unnamed;

/**
 * Obfuscated helper host (name kept from the HCT solver in PowerRestrictionUtils.labToColor).
 * Holds the pieces the solver needs to go from CAM16 to linear sRGB under the default viewing
 * conditions (DoubleViewingConditions.k): U the luminance weights of linear RGB, V the 255 linear values where an
 * 8-bit channel changes, T the matrix from scaled-discounted cone responses back to linear RGB
 * and T(x) linear light to a (fractional) 8-bit channel, D the inverse of the CAM16 response
 * compression, E the 0..100 bound test, B the CAM16 hue (radians) of a linear RGB point and o
 * the cyclic order test for angles.
 */
public final class HctSolverMath {
    /** Linear RGB (0..100) to cone responses already scaled by fl * rgbD / 100. */
    public static final double[][] SCALED_DISCOUNT_FROM_LINRGB;
    /** Inverse of SCALED_DISCOUNT_FROM_LINRGB. */
    public static final double[][] T;
    /** Y of linear RGB. */
    public static final double[] U = {0.2126, 0.7152, 0.0722};
    /** V[i] is the linear value (0..100) half-way between 8-bit channel values i and i + 1. */
    public static final double[] V = new double[255];

    static {
        DoubleViewingConditions conditions = DoubleViewingConditions.k;
        double[][] m16 = ColorMath.XYZ_TO_CAM16RGB;
        double[][] toXyz = ColorMath.RGB_TO_XYZ;
        double[][] scaled = new double[3][3];
        for (int row = 0; row < 3; row++) {
            double gain = conditions.h * conditions.g[row] / 100.0;
            for (int column = 0; column < 3; column++) {
                double sum = 0.0;
                for (int inner = 0; inner < 3; inner++) {
                    sum += m16[row][inner] * toXyz[inner][column];
                }
                scaled[row][column] = gain * sum;
            }
        }
        SCALED_DISCOUNT_FROM_LINRGB = scaled;
        T = inverse(scaled);
        for (int index = 0; index < 255; index++) {
            double normalized = (index + 0.5) / 255.0;
            double linear = normalized <= 0.040449936 ? normalized / 12.92 : Math.pow((normalized + 0.055) / 1.055, 2.4);
            V[index] = linear * 100.0;
        }
    }

    private HctSolverMath() {
    }

    /** Linear light (0..100) to an 8-bit sRGB channel value, not rounded or clamped. */
    public static double T(double linear) {
        double normalized = linear / 100.0;
        double delinearized = normalized <= 0.0031308 ? normalized * 12.92 : 1.055 * Math.pow(normalized, 1.0 / 2.4) - 0.055;
        return delinearized * 255.0;
    }

    /** Inverse of the CAM16 response compression: compressed response to scaled cone value. */
    public static double D(double adapted) {
        double magnitude = Math.abs(adapted);
        double base = Math.max(0.0, 27.13 * magnitude / (400.0 - magnitude));
        return Math.signum(adapted) * Math.pow(base, 1.0 / 0.42);
    }

    public static boolean E(double value) {
        return 0.0 <= value && value <= 100.0;
    }

    /** CAM16 hue in radians of a linear RGB point. */
    public static double B(double[] linearRgb) {
        double[][] m = SCALED_DISCOUNT_FROM_LINRGB;
        double red = compress(m[0][0] * linearRgb[0] + m[0][1] * linearRgb[1] + m[0][2] * linearRgb[2]);
        double green = compress(m[1][0] * linearRgb[0] + m[1][1] * linearRgb[1] + m[1][2] * linearRgb[2]);
        double blue = compress(m[2][0] * linearRgb[0] + m[2][1] * linearRgb[1] + m[2][2] * linearRgb[2]);
        double a = (11.0 * red + -12.0 * green + blue) / 11.0;
        double b = (red + green - 2.0 * blue) / 9.0;
        return Math.atan2(b, a);
    }

    /** True when, going round the circle from a, b comes before c. */
    public static boolean o(double a, double b, double c) {
        return sanitizeRadians(b - a) < sanitizeRadians(c - a);
    }

    private static double sanitizeRadians(double angle) {
        return (angle + Math.PI * 8.0) % (Math.PI * 2.0);
    }

    private static double compress(double component) {
        double adapted = Math.pow(Math.abs(component), 0.42);
        return Math.signum(component) * 400.0 * adapted / (adapted + 27.13);
    }

    private static double[][] inverse(double[][] m) {
        double det = m[0][0] * (m[1][1] * m[2][2] - m[1][2] * m[2][1])
                - m[0][1] * (m[1][0] * m[2][2] - m[1][2] * m[2][0])
                + m[0][2] * (m[1][0] * m[2][1] - m[1][1] * m[2][0]);
        return new double[][]{
                {(m[1][1] * m[2][2] - m[1][2] * m[2][1]) / det, (m[0][2] * m[2][1] - m[0][1] * m[2][2]) / det, (m[0][1] * m[1][2] - m[0][2] * m[1][1]) / det},
                {(m[1][2] * m[2][0] - m[1][0] * m[2][2]) / det, (m[0][0] * m[2][2] - m[0][2] * m[2][0]) / det, (m[0][2] * m[1][0] - m[0][0] * m[1][2]) / det},
                {(m[1][0] * m[2][1] - m[1][1] * m[2][0]) / det, (m[0][1] * m[2][0] - m[0][0] * m[2][1]) / det, (m[0][0] * m[1][1] - m[0][1] * m[1][0]) / det}
        };
    }

    /** The rectangle shape, as the background call sites of the obfuscated build name it. */
    public static final CornerShape h0 = Shapes.RECTANGLE;
}
