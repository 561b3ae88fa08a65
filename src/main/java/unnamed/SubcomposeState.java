package unnamed;

/** State of a subcompose layout: its slot reuse policy (a CacheStats of kind 13). */
public final class SubcomposeState {
    public final CacheStats slotReusePolicy;
    /** The layout node the subcomposed nodes are children of. */
    public LayoutNode root;
    /** How many of root's children the current pass has composed so far. */
    public int currentIndex;
    /** The NodeSlot of each subcomposed node. */
    public final PackedObjectMap slotsByNode = new PackedObjectMap();

    public SubcomposeState(CacheStats slotReusePolicy) {
        this.slotReusePolicy = slotReusePolicy;
    }
}
