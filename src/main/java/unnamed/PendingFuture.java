package unnamed;

/**
 * A future not yet complete: its value (null until set), its listener list ({@link ListenerEntry},
 * TOMBSTONE once released) and its stack of waiting threads. The fields are volatile so that
 * {@link AtomicOps} can compare-and-set them through field updaters.
 */
public class PendingFuture {
    public volatile Object value;
    public volatile ListenerEntry listeners;
    public volatile WaiterNode waiters;
}
