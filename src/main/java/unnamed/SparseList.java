package unnamed;

/**
 * The list a session binds under a key (ProcessHook makes and merges them; ActionDispatcher2 kind
 * 16 releases one after binding it again). Once released it stays released.
 */
public final class SparseList {
    public volatile boolean released;

    public void release() {
        this.released = true;
    }
}
