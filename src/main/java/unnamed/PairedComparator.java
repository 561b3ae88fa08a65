package unnamed;

/** Tells whether two items match, and carries the pair of values it was made for. */
public interface PairedComparator {
    boolean compare(ComparableItem a, ComparableItem b);

    Object getFirst();

    Object getSecond();
}
