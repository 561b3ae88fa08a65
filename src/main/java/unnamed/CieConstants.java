package unnamed;

/**
 * CIE constants in single precision for the float colour-appearance copies (ViewingConditions,
 * fd2): the D65 white point (Y = 100) and the CAM16 matrix from XYZ to cone responses.
 */
public final class CieConstants {
    public static final float[] whitePoint = {95.047F, 100.0F, 108.883F};

    public static final float[][] matrix = {
            {0.401288F, 0.650173F, -0.051461F},
            {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}
    };

    private CieConstants() {
    }
}
