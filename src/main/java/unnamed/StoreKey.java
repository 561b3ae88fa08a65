package unnamed;

/** The key a Store is kept under by its owner (TaggedLambda kind 21). */
public interface StoreKey {
}
