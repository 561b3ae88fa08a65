package unnamed;

/**
 * Helpers for sizes packed into a long (width in the high 32 bits, height in the low 32).
 */
public final class PackedSizes {
    private PackedSizes() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
