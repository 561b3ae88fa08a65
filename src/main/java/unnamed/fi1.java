package unnamed;

/** Error helpers of the obfuscated build: b throws an IllegalStateException with message. */
public final class fi1 {
    private fi1() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
