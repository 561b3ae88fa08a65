package unnamed;

/**
 * The atomic writes a {@link PendingFuture} needs on itself and on its {@link WaiterNode}s: one
 * implementation per way of doing them (AtomicFieldUpdaters uses field updaters).
 */
public abstract class AtomicOps {
    public abstract void lazySetNext(WaiterNode waiter, WaiterNode next);

    public abstract void lazySetThread(WaiterNode waiter, Thread thread);

    public abstract boolean casStatus(PendingFuture future, ListenerEntry expected);

    public abstract boolean casValue(PendingFuture future, Object expected, Object update);

    public abstract boolean casNext(PendingFuture future, WaiterNode expected, WaiterNode update);
}
