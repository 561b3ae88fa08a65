package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** A set of registered entries (observers, requests, keys) kept in the order they came. */
public final class Registry {
    private final Set<Object> entries = new LinkedHashSet<>();

    /** Adds an observer. */
    public void attach(Object observer) {
        this.entries.add(observer);
    }

    /** Adds a request. */
    public void register(Object request) {
        this.entries.add(request);
    }

    /** Takes an entry out. */
    public void remove(Object key) {
        this.entries.remove(key);
    }

    /** The shared registry the node-creating composables check before they emit a node. */
    public static final Registry INSTANCE = new Registry();
}
