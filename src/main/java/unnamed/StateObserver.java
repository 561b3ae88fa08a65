package unnamed;

import java.util.ArrayDeque;
import java.util.Collection;

/**
 * Tells observers of the state objects they read when those change (a snapshot state observer).
 * Changed sets are queued by changed(); drainChanges() takes the next one and marks the objects
 * each scope reads as invalidated; IndexedSupplier kind 12 then sends them under lock.
 */
public final class StateObserver {
    public final Object lock = new Object();
    /** True while one pass is delivering the invalidated sets. */
    public boolean sending;
    /** The ObservedScope of each observer. */
    public final HandlerTable scopes = new HandlerTable(new Object[16]);
    private final ArrayDeque<Collection<?>> pending = new ArrayDeque<>();

    /** Queues a set of state objects that changed. */
    public void changed(Collection<?> objects) {
        synchronized (this.pending) {
            this.pending.add(objects);
        }
    }

    /** Takes the next queued set; true when it invalidated anything a scope reads. */
    public boolean drainChanges() {
        Collection<?> objects;
        synchronized (this.pending) {
            objects = this.pending.poll();
        }
        if (objects == null) {
            return false;
        }
        boolean invalidated = false;
        synchronized (this.lock) {
            for (int index = 0; index < this.scopes.size; index++) {
                ObservedScope scope = (ObservedScope) this.scopes.content[index];
                for (Object object : objects) {
                    if (scope.observed.contains(object)) {
                        scope.invalidated.add(object);
                        invalidated = true;
                    }
                }
            }
        }
        return invalidated;
    }
}
