package unnamed;

/**
 * All Sentinel instances compare equal and share one hash code.
 */
public final class Sentinel {
    /** The kind is a tag of the merged constructor; every kind is the same sentinel. */
    public Sentinel(int kind) {
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Sentinel;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(1);
    }
}
