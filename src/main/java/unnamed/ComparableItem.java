package unnamed;

/** An item a {@link PairedComparator} compares. */
public interface ComparableItem {
}
