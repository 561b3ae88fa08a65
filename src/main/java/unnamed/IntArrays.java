package unnamed;

/** Int array copies. */
public final class IntArrays {
    private IntArrays() {
    }

    /** Copies source[start, end) into destination from destinationOffset (Kotlin's copyInto). */
    public static void copyRange(int[] source, int[] destination, int destinationOffset, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
    }
}
