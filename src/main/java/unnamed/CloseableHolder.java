/*
 * Owns a registry of AutoCloseable resources and closes them when closeAll runs. Under the
 * registry lock it closes the keyed values first, then the unkeyed set, and clears that set. It
 * then calls onCleared for subclasses. Once the closed flag is set, later calls skip the closing
 * but still run onCleared.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public abstract class CloseableHolder {
    public final CloseableRegistry closeables;

    public CloseableHolder() {
        CloseableRegistry registry = new CloseableRegistry();
        registry.lock = new SystemBridge(10);
        registry.keyed = new LinkedHashMap<>();
        registry.closeables = new LinkedHashSet<>();
        // The store-store fence makes the registry's fields visible before the registry is
        // assigned to the final field.
        VarHandle.storeStoreFence();
        this.closeables = registry;
    }

    public final void closeAll() {
        CloseableRegistry registry = this.closeables;
        if (registry != null && !registry.closed) {
            registry.closed = true;
            synchronized ((SystemBridge) registry.lock) {
                Iterator iterator = ((LinkedHashMap) registry.keyed).values().iterator();
                while (iterator.hasNext()) {
                    CloseableRegistry.closeQuietly((AutoCloseable) iterator.next());
                }
                Iterator iterator2 = ((LinkedHashSet) registry.closeables).iterator();
                while (iterator2.hasNext()) {
                    CloseableRegistry.closeQuietly((AutoCloseable) iterator2.next());
                }
                ((LinkedHashSet) registry.closeables).clear();
            }
        }
        onCleared();
    }

    public void onCleared() {
    }
}
