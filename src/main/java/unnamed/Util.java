package unnamed;

/** Static layout helpers under the host name their callers use. */
public final class Util {
    private Util() {
    }

    /** Packed constraints from the four bounds in px (see {@link Constraints#create}). */
    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.create(minWidth, maxWidth, minHeight, maxHeight);
    }
}
