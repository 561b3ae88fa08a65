package unnamed;

/**
 * Helpers for animation vectors.
 */
public final class VectorSupport {
    private VectorSupport() {
    }

    /** A new vector holding the same components as source. */
    public static VectorValue copy(VectorValue source) {
        VectorValue result = source.newVector();
        int size = result.size();
        for (int i = 0; i < size; i++) {
            result.set(source.get(i), i);
        }
        return result;
    }
}
