package unnamed;

/** Time helpers of the obfuscated build: b turns ns into ms. */
public final class e30 {
    private e30() {
    }

    public static long b(long nanos) {
        return nanos / 1_000_000L;
    }
}
