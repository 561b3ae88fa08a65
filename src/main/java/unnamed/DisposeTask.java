/*
 * A DisposableHandle whose dispose action depends on kind, using the owner, target and key fields
 * filled in beforehand. Kind 0 removes the key from a Registry and evicts it from the target's
 * cache. Kind 1 detaches a lifecycle observer and drives a Dispatcher to the ON_DESTROY target
 * state. Other kinds copy the target's values back into the owner's entries, but only while the
 * target is still the object stored for that key.
 */
package unnamed;

import java.util.Map;
import kotlinx.coroutines.DisposableHandle;

public final class DisposeTask implements DisposableHandle {
    public final int kind;
    public Object owner, target;
    public Object key;

    public DisposeTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                Registry registry = (Registry) this.owner;
                Object key = this.key;
                registry.remove(key);
                ItemContentFactory holder = (ItemContentFactory) this.target;
                holder.cache.evict(key);
                break;
            case 1:
                LifecycleHandle lifecycle;
                OwnerHandle lifecycleHolder = (OwnerHandle) this.owner;
                // The owner or its lifecycle may be null. The observer removal is then skipped,
                // but the dispatcher step still runs.
                if (lifecycleHolder != null && (lifecycle = lifecycleHolder.getLifecycle()) != null) {
                    lifecycle.removeObserver((LifecycleListener) this.key);
                }

                Dispatcher dispatcher = (Dispatcher) this.target;
                LifecycleEvent event = LifecycleEvent.ON_DESTROY;
                // getClass() acts as a null check, so a null dispatcher throws before its state is
                // changed.
                dispatcher.getClass();
                dispatcher.state = event.getTargetState();
                dispatcher.dispatch();
                break;
            default:
                DispatchHolder owner = (DispatchHolder) this.owner;
                Object currentState = owner.lease.get(this.key);
                ValuesHolder values = (ValuesHolder) this.target;
                // This is an identity comparison: if a different holder now sits under the key,
                // the entries are left alone. Empty values remove the key rather than storing an
                // empty map.
                if (currentState == values) {
                    Map reference = owner.entries;
                    Map data = values.getValues();
                    if (data.isEmpty()) {
                        reference.remove(this.key);
                    } else {
                        reference.put(this.key, data);
                    }
                }
        }

    }
}
