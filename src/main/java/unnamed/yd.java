package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Throw helpers of the obfuscated build: each throws and never returns. */
public final class yd {
    private yd() {
    }

    /** IllegalStateException(message + value). */
    public static void h(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** IndexOutOfBoundsException(message). */
    public static void i(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** IllegalStateException(message). */
    public static void n(String message) {
        throw new IllegalStateException(message);
    }

    /** A when without a matching branch. */
    public static void o() {
        throw new NoWhenBranchMatchedException();
    }

    /** IllegalArgumentException(message). */
    public static void q(String message) {
        throw new IllegalArgumentException(message);
    }
}
