package unnamed;

/** State of a subcompose layout: its slot reuse policy (a CacheStats of kind 13). */
public final class SubcomposeState {
    public final CacheStats slotReusePolicy;

    public SubcomposeState(CacheStats slotReusePolicy) {
        this.slotReusePolicy = slotReusePolicy;
    }
}
