/*
 * Maps colors between this space and another through two fixed 3x3 matrices and the two matrices
 * nf.H derives from them. f multiplies the three components by primaryMatrix, passes each sum
 * through ng.M, multiplies by secondaryMatrix and hands the results and alpha to lg.a. d and e
 * clamp their inputs, multiply by primaryInverse, cube each value and multiply by
 * secondaryInverse. d returns the first two outputs packed into a long, and e returns the third.
 */
package unnamed;

public final class ColorSpaceXyz extends no {

    /**
     * Stored column by column: entries 0 to 2 weigh the first input. So with inputs (1, 0, 0), f
     * gets 0.818933, 0.032984544 and 0.0482003 before ng.M.
     */
    public static final float[] primaryMatrix;

    static {
        primaryMatrix = nf.N(new float[]{0.818933f, 0.032984544f, 0.0482003f, 0.36186674f, 0.9293119f, 0.26436627f, -0.12885971f, 0.03614564f, 0.6338517f}, nf.n(l3.c.b, new float[]{0.964212f, 1.0f, 0.8251883f}, new float[]{0.95042855f, 1.0f, 1.0889004f}));
    }

    public ColorSpaceXyz(String name, long id, int i) {
        super(name, id, i);
    }

    @Override
    public final float a(final int i) {
        // Upper bound per component: 1.0 for component 0 and 0.5 for the other two, matching the
        // clamps in d and e.
        return i == 0 ? 1.0f : 0.5f;
    }

    @Override
    public final float b(final int i) {
        // Lower bound per component: 0.0 for component 0 and -0.5 for the other two.
        return i == 0 ? 0.0f : -0.5f;
    }

    @Override
    public final long f(final float v0, final float v1, final float v2, final float alpha, final no colorSpace) {
        final float[] matrix = primaryMatrix;

        final float x0 = matrix[0] * v0;

        final float y0 = matrix[1] * v0;

        final float z0 = matrix[2] * v0;

        final float x1 = (matrix[3] * v1) + x0;

        final float y1 = (matrix[4] * v1) + y0;

        final float z1 = (matrix[5] * v1) + z0;

        final float x2 = (matrix[6] * v2) + x1;

        final float y2 = (matrix[7] * v2) + y1;

        final float z2 = (matrix[8] * v2) + z1;

        final float cbrtApprox = ng.M(x2);
        final float cbrtApprox2 = ng.M(y2);

        final float cbrtApprox3 = ng.M(z2);

        final float[] second = secondaryMatrix;

        // Same column-major product as above, now with secondaryMatrix. The third output's terms
        // are summed in a different order inside the return.
        final float out0 = (second[0] * cbrtApprox) + (second[3] * cbrtApprox2) + (second[6] * cbrtApprox3);

        final float out1 = (second[1] * cbrtApprox) + (second[4] * cbrtApprox2) + (second[7] * cbrtApprox3);

        final float partial = (second[5] * cbrtApprox2);

        return lg.a(out0, out1, partial + (cbrtApprox * second[2]) + (cbrtApprox3 * second[8]), alpha, colorSpace);
    }

    @Override
    public final long d(float v0, float v1, float v2) {
        // Clamp the components to their valid ranges
        if (v0 < 0.0f) {
            v0 = 0.0f;
        }

        if (v0 > 1.0f) {
            v0 = 1.0f;
        }

        if (v1 < -0.5f) {
            v1 = -0.5f;
        }

        if (v1 > 0.5f) {
            v1 = 0.5f;
        }

        if (v2 < -0.5f) {
            v2 = -0.5f;
        }

        if (v2 > 0.5f) {
            v2 = 0.5f;
        }

        final float[] inverse = primaryInverse;

        final float p0 = (inverse[6] * v2) + ((inverse[3] * v1) + (inverse[0] * v0));

        final float p1 = (inverse[7] * v2) + ((inverse[4] * v1) + (inverse[1] * v0));

        final float p2 = (inverse[8] * v2) + ((inverse[5] * v1) + (inverse[2] * v0));

        // Each value is cubed before the second matrix, so a negative intermediate stays negative.
        final float cube0 = p0 * p0 * p0;
        final float cube1 = p1 * p1 * p1;
        final float cube2 = p2 * p2 * p2;

        final float[] inverse2 = secondaryInverse;

        final float out0 = (inverse2[6] * cube2) + ((inverse2[3] * cube1) + (inverse2[0] * cube0));

        // out1 is masked to 32 bits when packed below. For example, -0.5f has raw bits 0xBF000000,
        // a negative int, and without the mask its sign extension would overwrite out0 in the top
        // half.
        final float out1 = (inverse2[7] * cube2) + ((inverse2[4] * cube1) + (inverse2[1] * cube0));

        // Both results packed into one long, first in the high 32 bits
        return (long) Float.floatToRawIntBits(out0) << 32 | 0xffffffffL & Float.floatToRawIntBits(out1);
    }

    @Override
    public final float e(float v0, float v1, float v2) {
        if (v0 < 0.0f) {
            v0 = 0.0f;
        }

        if (v0 > 1.0f) {
            v0 = 1.0f;
        }

        if (v1 < -0.5f) {
            v1 = -0.5f;
        }

        if (v1 > 0.5f) {
            v1 = 0.5f;
        }

        if (v2 < -0.5f) {
            v2 = -0.5f;
        }

        if (v2 > 0.5f) {
            v2 = 0.5f;
        }

        final float[] inverse = primaryInverse;

        final float p0 = (inverse[6] * v2) + ((inverse[3] * v1) + (inverse[0] * v0));

        final float p1 = (inverse[7] * v2) + ((inverse[4] * v1) + (inverse[1] * v0));

        final float p2 = (inverse[8] * v2) + ((inverse[5] * v1) + (inverse[2] * v0));

        final float[] inverse2 = secondaryInverse;

        // Only the third row of secondaryInverse is used here, giving the output that d leaves
        // out.
        final float partial = inverse2[2] * (p0 * p0 * p0);

        final float partial2 = (inverse2[5] * (p1 * p1 * p1)) + partial;

        return (inverse2[8] * (p2 * p2 * p2)) + partial2;
    }

    public static final float[] secondaryInverse = nf.H(primaryMatrix);

    public static final float[] secondaryMatrix = {0.21045426f, 1.9779985f, 0.025904037f, 0.7936178f, -2.4285922f, 0.78277177f, -0.004072047f, 0.4505937f, -0.80867577f};

    /**
     * Declared after secondaryMatrix so nf.H sees the filled array; swapping these two
     * declarations would pass null.
     */
    public static final float[] primaryInverse = nf.H(secondaryMatrix);
}
