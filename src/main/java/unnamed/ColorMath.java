package unnamed;

import java.util.Objects;

import kotlin.UninitializedPropertyAccessException;

/**
 * Small shared helpers: null-safe equality and comparison used all over the program (Kotlin's
 * Intrinsics, merged here), and the CIE L*a*b* pieces that the colour code needs (sRGB channel
 * linearisation, the sRGB to XYZ matrix, the D65 white point and the L*a*b* f function).
 */
public final class ColorMath {
    /** Linear sRGB (0..100) to CIE XYZ, rows give X, Y and Z. */
    public static final double[][] RGB_TO_XYZ = {
            {0.41233895, 0.35762064, 0.18051042},
            {0.2126, 0.7152, 0.0722},
            {0.01932141, 0.11916382, 0.95034478}
    };

    /** CIE XYZ to CAM16 cone responses (the M16 matrix). */
    public static final double[][] XYZ_TO_CAM16RGB = {
            {0.401288, 0.650173, -0.051461},
            {-0.250268, 1.204414, 0.045854},
            {-0.002079, 0.048952, 0.953127}
    };

    /** D65 white point in XYZ, Y = 100. */
    public static final double[] WHITE_POINT = {95.047, 100.0, 108.883};

    private ColorMath() {
    }

    /** Equality that accepts nulls on either side. */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean valuesEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean same(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean isSameValue(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equalsOrNull(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Negative, zero or positive as first is below, equal to or above second. */
    public static int compareValues(long first, long second) {
        return Long.compare(first, second);
    }

    /** Thrown where a lateinit-style field is read before it was set. */
    public static void throwUninitialized(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /** An 8-bit sRGB channel (0..255) as linear light on a 0..100 scale. */
    public static double linearized(int channel) {
        double normalized = channel / 255.0;
        double linear = normalized <= 0.040449936 ? normalized / 12.92 : Math.pow((normalized + 0.055) / 1.055, 2.4);
        return linear * 100.0;
    }

    /** The f function of CIE L*a*b*: a cube root above the (6/29)^3 knee, linear below it. */
    public static double labF(double t) {
        double epsilon = 216.0 / 24389.0;
        double kappa = 24389.0 / 27.0;
        return t > epsilon ? Math.cbrt(t) : (kappa * t + 16.0) / 116.0;
    }
}
