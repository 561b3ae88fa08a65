package unnamed;

/** Time helpers of the obfuscated build: b turns ns into ms. */
public final class TimeConversions {
    private TimeConversions() {
    }

    public static long b(long nanos) {
        return nanos / 1_000_000L;
    }
}
