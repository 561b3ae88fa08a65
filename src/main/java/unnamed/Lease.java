package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * What is held under keys until it is released (ReleaseCursorAction releases a paused
 * composition's entry, ActionDispatcher2 kind 16 finds the list bound under a binding's key).
 * Owners put into entries; find gives what a key holds (null for none) and release lets it go.
 */
public final class Lease {
    public final Map<Object, Object> entries = new HashMap<>();

    public Object find(Object key) {
        return this.entries.get(key);
    }

    public void release(Object key) {
        this.entries.remove(key);
    }
}
