package unnamed;

/** An entry with a rank; IndexedComparator kind 0 puts the highest rank first. */
public final class RankedEntry {
    public int rank;
}
