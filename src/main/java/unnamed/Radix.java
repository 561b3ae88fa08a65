package unnamed;

/** Checks of a number radix. */
public final class Radix {
    private Radix() {
    }

    /** The radix, when it lies in 2..36; otherwise IllegalArgumentException. */
    public static int check(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }
}
