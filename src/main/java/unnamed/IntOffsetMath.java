package unnamed;

/**
 * Integer offsets packed in a long (x in the high 32 bits, y in the low 32 bits), under the
 * obfuscated build's name: d adds two, b compares two, e writes one as text.
 */
public final class IntOffsetMath {
    private IntOffsetMath() {
    }

    /** first + second, component by component. */
    public static long d(long first, long second) {
        int x = (int) (first >> 32) + (int) (second >> 32);
        int y = (int) first + (int) second;
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    /** Whether two packed offsets are the same. */
    public static boolean b(long first, long second) {
        return first == second;
    }

    /** "(x, y)". */
    public static String e(long offset) {
        return "(" + (int) (offset >> 32) + ", " + (int) offset + ')';
    }
}
