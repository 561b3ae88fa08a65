/*
 * Implements the atomic operations on futures and waiter nodes, each method delegating to one
 * public reflective field updater. The lazySet methods make ordered stores without an immediate
 * visibility guarantee. The CAS methods return whether the swap happened.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicFieldUpdaters extends AtomicOps {
    /**
     * Left null by the default constructor, and every method dereferences one of these, so all
     * five must be assigned before any call.
     */
    public AtomicReferenceFieldUpdater casNextUpdater;
    public AtomicReferenceFieldUpdater casStatusUpdater;
    public AtomicReferenceFieldUpdater casValueUpdater;
    public AtomicReferenceFieldUpdater nextUpdater;
    public AtomicReferenceFieldUpdater threadUpdater;

    @Override
    public final void lazySetNext(WaiterNode waiter, WaiterNode next) {
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void lazySetThread(WaiterNode waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final boolean casStatus(PendingFuture future, ListenerEntry expected) {
        ListenerEntry tombstone = ListenerEntry.TOMBSTONE;
        // Unlike casValue and casNext, there is no update argument: a successful swap always
        // installs the TOMBSTONE entry.
        return this.casStatusUpdater.compareAndSet(future, expected, tombstone);
    }

    @Override
    public final boolean casValue(PendingFuture future, Object expected, Object update) {
        return this.casValueUpdater.compareAndSet(future, expected, update);
    }

    @Override
    public final boolean casNext(PendingFuture future, WaiterNode expected, WaiterNode update) {
        return this.casNextUpdater.compareAndSet(future, expected, update);
    }
}
