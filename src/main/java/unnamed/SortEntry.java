package unnamed;

/** An entry with a sort order; IndexedComparator kind 2 puts the lowest order first. */
public final class SortEntry {
    public int order;
}
