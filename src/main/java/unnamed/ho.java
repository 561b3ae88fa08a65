package unnamed;

/**
 * The colour host of the obfuscated call sites: packed colour longs as {@link ColorValue} packs
 * them. An instance boxes one colour (a); the statics are colour constants and helpers.
 */
public final class ho {
    public static final long b = ColorValue.black;
    public static final long g = ColorValue.TRANSPARENT;
    public static final long h = ColorValue.UNSPECIFIED;

    public final long a;

    public ho(long a) {
        this.a = a;
    }

    /** The colour boxed as an object (for states, lists and nullable colour arguments). */
    public static ho a(long color) {
        return new ho(color);
    }

    /** The same colour with alpha replaced. */
    public static long c(long color, float alpha) {
        return ColorValue.withAlpha(color, alpha);
    }

    /** Two packed colours are equal when their bits are. */
    public static boolean d(long first, long second) {
        return first == second;
    }

    public static String j(long color) {
        return ColorValues.format(color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ho && ((ho) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return j(a);
    }
}
