package unnamed;

import java.util.HashMap;

/**
 * Builds a CompositionLocalMap from a parent map plus provided entries (the obfuscated build calls
 * it jf1): j is the map it starts from, putAll adds entries, a() returns the result.
 */
public final class LocalMapBuilder {
    /** The map the result extends. */
    public CompositionLocalMap j;
    private final HashMap<Object, Object> added = new HashMap<>();

    public LocalMapBuilder(CompositionLocalMap parent) {
        this.j = parent;
    }

    /** Adds (or replaces) every entry of entries. */
    public void putAll(CompositionLocalMap entries) {
        this.added.putAll(entries.values);
    }

    /** The parent map with the added entries. */
    public CompositionLocalMap a() {
        CompositionLocalMap result = this.j != null ? this.j : CompositionLocalMap.EMPTY;
        return result.withAll(this.added);
    }
}
