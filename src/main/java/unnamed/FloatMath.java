package unnamed;

/** Float helpers for dp values compared and printed by the layout policies. */
public final class FloatMath {
    private FloatMath() {
    }

    /** Whether two dp values are the same (both NaN counts as the same). */
    public static boolean approxEquals(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    /** A dp value as text, e.g. "8.0.dp"; NaN prints "Dp.Unspecified". */
    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
