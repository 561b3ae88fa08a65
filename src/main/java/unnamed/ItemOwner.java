package unnamed;

/** What a ScopedSuspendBlock shows its items for. */
public interface ItemOwner {
}
