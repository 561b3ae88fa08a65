package unnamed;

import java.util.Objects;

/**
 * Obfuscated helper host (name kept from the callers). Holds null-safe equality (k) and the
 * L* / linear-light conversions that the HCT solver and the viewing conditions use.
 */
public final class km0 {
    private km0() {
    }

    /** Equality that accepts nulls on either side. */
    public static boolean k(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Linear light (0..100) to an 8-bit sRGB channel, rounded and clamped to 0..255. */
    public static int q(double linear) {
        int channel = (int) Math.round(HctSolverMath.T(linear));
        return channel < 0 ? 0 : Math.min(channel, 255);
    }

    /** Luminance Y (0..100) for an L* value (0..100). */
    public static double T(double lstar) {
        double ft = (lstar + 16.0) / 116.0;
        double ftCubed = ft * ft * ft;
        double kappa = 24389.0 / 27.0;
        double y = ftCubed > 216.0 / 24389.0 ? ftCubed : (116.0 * ft - 16.0) / kappa;
        return y * 100.0;
    }

    /** Luminance of the default background, L* = 50 (about 18.42). */
    public static float S() {
        return (float) T(50.0);
    }

    /** The icon of the home page's GreezeManager status row (its art is not in this tree). */
    public static VectorIcon s() {
        return GREEZE_ICON;
    }

    private static final VectorIcon GREEZE_ICON = VectorIcon.withoutArt("GreezeManager");
}
