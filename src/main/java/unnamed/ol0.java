package unnamed;

/** The shared empty int array (a) that empty int lists start with. */
public final class ol0 {
    private ol0() {
    }

    public static final int[] a = new int[0];
}
