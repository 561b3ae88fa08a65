package unnamed;

/** Text units under the obfuscated build's name: C(n) is n sp. */
public final class fz0 {
    private fz0() {
    }

    public static long C(int value) {
        return ProcessParser.sp(value);
    }

    /** The set of the one element (setOf(element)). */
    public static java.util.Set<Object> Y(Object element) {
        return java.util.Collections.singleton(element);
    }
}
