package unnamed;

/** Something that computes its value when asked (IndexedSupplier kind 0 forwards to it). */
public interface ValueSource {
    Object computeValue();
}
