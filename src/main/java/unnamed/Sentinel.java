package unnamed;

/**
 * All Sentinel instances compare equal and share one hash code.
 */
public final class Sentinel {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Sentinel;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(1);
    }
}
