package unnamed;

/** Error helpers of the obfuscated build: b throws an IllegalStateException with message. */
public final class IllegalStateThrower {
    private IllegalStateThrower() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
