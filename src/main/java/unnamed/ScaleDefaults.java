package unnamed;

/** Scale defaults: UNSPECIFIED is the packed float pair (NaN, NaN), no scale given. */
public final class ScaleDefaults {
    private ScaleDefaults() {
    }

    public static final long UNSPECIFIED = ((long) Float.floatToRawIntBits(Float.NaN) << 32)
            | (Float.floatToRawIntBits(Float.NaN) & 0xFFFFFFFFL);
}
