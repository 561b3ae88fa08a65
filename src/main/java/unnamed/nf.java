package unnamed;

/**
 * Static helpers of the obfuscated build, from their call sites: c is the card with the default
 * shape. Members of other families that callers also name on this host (the colour-space matrix
 * helpers H, N and n, and V, which adds an operation's context to its failure).
 */
public final class nf {
    private nf() {
    }

    /** A card with the default shape (Cards.card). */
    public static void c(UiModifier modifier, PaddingSpec insideMargin, CardColorSet colors, Object content,
            ComposerState composer, int changed, int defaults) {
        Cards.card(modifier, insideMargin, colors, content, composer, changed, defaults);
    }

    // 3x3 matrices of the colour maths are column-major float[9]: m[0..2] is the first column.

    /** The inverse of a 3x3 matrix. */
    public static float[] H(float[] m) {
        float a = m[0], b = m[3], c = m[6];
        float d = m[1], e = m[4], f = m[7];
        float g = m[2], h = m[5], i = m[8];
        float ca = e * i - f * h;
        float cb = f * g - d * i;
        float cc = d * h - e * g;
        float det = a * ca + b * cb + c * cc;
        float[] inverted = new float[9];
        inverted[0] = ca / det;
        inverted[1] = cb / det;
        inverted[2] = cc / det;
        inverted[3] = (c * h - b * i) / det;
        inverted[4] = (a * i - c * g) / det;
        inverted[5] = (b * g - a * h) / det;
        inverted[6] = (b * f - c * e) / det;
        inverted[7] = (c * d - a * f) / det;
        inverted[8] = (a * e - b * d) / det;
        return inverted;
    }

    /** The product lhs × rhs of two 3x3 matrices. */
    public static float[] N(float[] lhs, float[] rhs) {
        float[] r = new float[9];
        for (int col = 0; col < 3; col++) {
            for (int row = 0; row < 3; row++) {
                r[col * 3 + row] = lhs[row] * rhs[col * 3] + lhs[3 + row] * rhs[col * 3 + 1] + lhs[6 + row] * rhs[col * 3 + 2];
            }
        }
        return r;
    }

    /**
     * The chromatic adaptation matrix (von Kries, in the cone space of matrix) from the white
     * point srcWhite to dstWhite, both given as XYZ.
     */
    public static float[] n(float[] matrix, float[] srcWhite, float[] dstWhite) {
        float[] srcLms = times(matrix, srcWhite);
        float[] dstLms = times(matrix, dstWhite);
        float[] scaled = new float[9];
        for (int k = 0; k < 9; k++) {
            int row = k % 3;
            scaled[k] = dstLms[row] / srcLms[row] * matrix[k];
        }
        return N(H(matrix), scaled);
    }

    /** Adds what was being done (context) to error, as a suppressed exception that describes it. */
    public static void V(Throwable error, ef context) {
        error.addSuppressed(new IllegalStateException("while applying " + context.e + " (slots " + context.f + ", context " + context.g + ")"));
    }

    private static float[] times(float[] m, float[] v) {
        return new float[] {
            m[0] * v[0] + m[3] * v[1] + m[6] * v[2],
            m[1] * v[0] + m[4] * v[1] + m[7] * v[2],
            m[2] * v[0] + m[5] * v[1] + m[8] * v[2],
        };
    }
}
