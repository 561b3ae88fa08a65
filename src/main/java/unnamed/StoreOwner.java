package unnamed;

/** What owns a Store (TaggedLambda kind 21 builds a store for it). */
public interface StoreOwner {
}
