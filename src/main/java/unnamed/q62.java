package unnamed;

/** Time helpers of the obfuscated build: a gives a play time in ns. */
public final class q62 {
    private q62() {
    }

    public static long a(long playTimeNanos) {
        return playTimeNanos;
    }
}
