package unnamed;

/**
 * The sRGB colour space: components 0 to 1, gamma-encoded with the sRGB transfer curve, primaries
 * of Rec. 709 and the D65 white, whose XYZ values are adapted to D50 (Bradford).
 */
public final class SrgbColorSpace extends no {
    private static final float[] D50 = {0.964212f, 1.0f, 0.8251883f};
    private static final float[] D65 = {0.95042855f, 1.0f, 1.0889004f};
    private static final float[] TO_XYZ = nf.N(nf.n(l3.c.b, D65, D50),
            new float[] {0.4124f, 0.2126f, 0.0193f, 0.3576f, 0.7152f, 0.1192f, 0.1805f, 0.0722f, 0.9505f});
    private static final float[] FROM_XYZ = nf.H(TO_XYZ);

    public SrgbColorSpace(String name, long model, int id) {
        super(name, model, id);
    }

    @Override
    public float a(int component) {
        return 1.0f;
    }

    @Override
    public float b(int component) {
        return 0.0f;
    }

    private static float decode(float v) {
        return v <= 0.04045f ? v / 12.92f : (float) Math.pow((v + 0.055f) / 1.055f, 2.4f);
    }

    private static float encode(float v) {
        return v <= 0.0031308f ? v * 12.92f : (float) (1.055f * Math.pow(v, 1.0f / 2.4f) - 0.055f);
    }

    private static float clamp(float v) {
        return v < 0.0f ? 0.0f : Math.min(v, 1.0f);
    }

    @Override
    public long d(float r, float g, float b) {
        float lr = decode(clamp(r)), lg = decode(clamp(g)), lb = decode(clamp(b));
        float x = TO_XYZ[0] * lr + TO_XYZ[3] * lg + TO_XYZ[6] * lb;
        float y = TO_XYZ[1] * lr + TO_XYZ[4] * lg + TO_XYZ[7] * lb;
        return (long) Float.floatToRawIntBits(x) << 32 | 0xffffffffL & Float.floatToRawIntBits(y);
    }

    @Override
    public float e(float r, float g, float b) {
        return TO_XYZ[2] * decode(clamp(r)) + TO_XYZ[5] * decode(clamp(g)) + TO_XYZ[8] * decode(clamp(b));
    }

    @Override
    public long f(float x, float y, float z, float alpha, no space) {
        float r = encode(clamp(FROM_XYZ[0] * x + FROM_XYZ[3] * y + FROM_XYZ[6] * z));
        float g = encode(clamp(FROM_XYZ[1] * x + FROM_XYZ[4] * y + FROM_XYZ[7] * z));
        float b = encode(clamp(FROM_XYZ[2] * x + FROM_XYZ[5] * y + FROM_XYZ[8] * z));
        return lg.a(r, g, b, alpha, space);
    }
}
