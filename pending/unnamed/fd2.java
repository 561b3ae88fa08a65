/*
 * Builds one shared set of colour-appearance viewing values once, in the static initializer, and
 * publishes it as k. The white point is passed through the 3x3 matrix to three responses. These
 * feed a clamped adaptation degree, per-channel factors, a luminance level, a background ratio,
 * induction values and an achromatic response, all stored on one new instance.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class fd2 {
    public static final fd2 k;
    public float a;
    public float b;
    public float c;
    public float d;
    public float e;
    public float f;
    public float[] g;
    public float h;
    public float i;
    public float j;

    // Precomputes the default colour-appearance parameters.
    static {
        float[] whitePoint = CieConstants.whitePoint;
        float luminance = (float) (km0.S() * 63.66197723675813 / 100.0);
        float[][] matrix = CieConstants.matrix;
        float whiteX = whitePoint[0];
        float whiteY = whitePoint[1];
        float whiteZ = whitePoint[2];
        float[] firstRow = matrix[0];
        // Each response is the dot product of one matrix row with the white point.
        float firstResponse = firstRow[0] * whiteX + firstRow[1] * whiteY + firstRow[2] * whiteZ;
        float[] secondRow = matrix[1];
        float secondResponse = secondRow[0] * whiteX + secondRow[1] * whiteY + secondRow[2] * whiteZ;
        float[] thirdRow = matrix[2];
        float thirdResponse = whiteX * thirdRow[0] + whiteY * thirdRow[1] + whiteZ * thirdRow[2];
        float adaptation = (1.0F - (float) Math.exp((-luminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        double adaptationValue = adaptation;
        // The degree is clamped to 0..1; at 1 each factor becomes 100 / response, and at 0 each
        // factor is 1.
        if (adaptationValue > 1.0) {
            adaptation = 1.0F;
        } else if (adaptationValue < 0.0) {
            adaptation = 0.0F;
        }
        // For example, response 50 with degree 1 gives 100 / 50 * 1 + 1 - 1 = 2.
        float firstFactor = 100.0F / firstResponse * adaptation + 1.0F - adaptation;
        float secondFactor = 100.0F / secondResponse * adaptation + 1.0F - adaptation;
        float thirdFactor = 100.0F / thirdResponse * adaptation + 1.0F - adaptation;
        float[] factors = {firstFactor, secondFactor, thirdFactor};
        // When luminance is 0, inverse and inverseFourth are 1 and complement is 0, so the level
        // comes out as 0.
        float inverse = 1.0F / (5.0F * luminance + 1.0F);
        float inverseFourth = inverse * inverse * inverse * inverse;
        float complement = 1.0F - inverseFourth;
        float luminanceLevel = 0.1F * complement * complement * (float) Math.cbrt(luminance * 5.0) + inverseFourth * luminance;
        float backgroundRatio = km0.S() / whitePoint[1];
        double backgroundValue = backgroundRatio;
        float exponentBase = (float) Math.sqrt(backgroundValue) + 1.48F;
        // The same induction value is stored in both b and c.
        float induction = 0.725F / (float) Math.pow(backgroundValue, 0.2);
        float[] adapted = {(float) Math.pow(factors[0] * luminanceLevel * firstResponse / 100.0, 0.42),
                (float) Math.pow(factors[1] * luminanceLevel * secondResponse / 100.0, 0.42),
                (float) Math.pow(factors[2] * luminanceLevel * thirdResponse / 100.0, 0.42)};
        float firstAdapted = adapted[0];
        float secondAdapted = adapted[1];
        float thirdAdapted = adapted[2];
        // Each value is compressed by x * 400 / (x + 27.13); for example, x = 27.13 gives 200.
        float[] compressed = {firstAdapted * 400.0F / (firstAdapted + 27.13F),
                secondAdapted * 400.0F / (secondAdapted + 27.13F),
                400.0F * thirdAdapted / (thirdAdapted + 27.13F)};
        float partialResponse = compressed[0] * 2.0F + compressed[1];
        float achromaticResponse = (compressed[2] * 0.05F + partialResponse) * induction;
        float levelRoot = (float) Math.pow(luminanceLevel, 0.25);
        fd2 conditions = new fd2();
        conditions.f = backgroundRatio;
        conditions.a = achromaticResponse;
        conditions.b = induction;
        conditions.c = induction;
        conditions.d = 0.69F;
        conditions.e = 1.0F;
        conditions.g = factors;
        conditions.h = luminanceLevel;
        conditions.i = levelRoot;
        conditions.j = exponentBase;
        // The fence keeps the field stores ordered before k is published to other threads.
        VarHandle.storeStoreFence();
        k = conditions;
    }
}
