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

    /**
     * The long system property name, or defaultValue when it is not set; a value that is not a
     * number or lies outside min..max fails.
     */
    public static long c0(String name, long defaultValue, long min, long max) {
        String value;
        try {
            value = System.getProperty(name);
        } catch (SecurityException e) {
            value = null;
        }
        if (value == null) {
            return defaultValue;
        }
        long parsed;
        try {
            parsed = Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + '\'');
        }
        if (parsed < min || parsed > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + parsed + '\'');
        }
        return parsed;
    }
}
