package unnamed;

/** The shared empty int array (a) that empty int lists start with. */
public final class EmptyIntArray {
    private EmptyIntArray() {
    }

    public static final int[] a = new int[0];
}
