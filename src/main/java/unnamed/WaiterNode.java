package unnamed;

/**
 * A thread waiting for a {@link PendingFuture}, in the future's stack of waiters. The fields are
 * volatile so that {@link AtomicOps} can set them through field updaters.
 */
public final class WaiterNode {
    public volatile Thread thread;
    public volatile WaiterNode next;
}
