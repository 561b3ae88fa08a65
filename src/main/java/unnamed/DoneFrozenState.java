/*
 * An immutable result holding one frozenNow flag. Two results are equal exactly when their flags
 * match, and the hash comes from that flag alone, so equal results hash alike.
 */
package unnamed;

/**
 * Final state of the freeze workflow, recording whether the app is frozen now.
 */
public final class DoneFrozenState implements FreezeResult {
    public final boolean frozenNow;

    public DoneFrozenState(boolean frozenNow) {
        this.frozenNow = frozenNow;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DoneFrozenState)) return false;
        DoneFrozenState that = (DoneFrozenState) other;
        return frozenNow == that.frozenNow;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(frozenNow);
    }

    @Override
    public final String toString() {
        return "Done(frozenNow=" + frozenNow + ")";
    }
}
