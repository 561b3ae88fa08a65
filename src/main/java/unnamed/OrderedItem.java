package unnamed;

/** An item with a position; IndexedComparator kind 5 sorts items by it. */
public final class OrderedItem {
    public int position;
}
