package unnamed;

/** Dp values under the obfuscated build's name: a boxes one, c compares two. */
public final class DpHelpers {
    private DpHelpers() {
    }

    /** The dp value boxed. */
    public static DpValue a(float value) {
        return new DpValue(value);
    }

    /** Whether two dp values are the same (NaN equals NaN). */
    public static boolean c(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
