package unnamed;

/** Dp helpers. */
public final class UnfoldUtilKt {
    private UnfoldUtilKt() {
    }

    /** A dp value, boxed: the tree keeps dp as a plain float. */
    public static Object toDp(float value) {
        return Float.valueOf(value);
    }
}
