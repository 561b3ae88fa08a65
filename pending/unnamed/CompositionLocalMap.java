package unnamed;

import java.util.HashMap;

/**
 * The composition locals provided at some point of the composition: an immutable map from local
 * key to provided value. with/d return a new map; the composer hands the current one out through
 * currentLocalMap() and reads it in consume().
 */
public final class CompositionLocalMap {
    public static final CompositionLocalMap EMPTY = new CompositionLocalMap(new HashMap<>());
    private final HashMap<Object, Object> values;

    private CompositionLocalMap(HashMap<Object, Object> values) {
        this.values = values;
    }

    /** A map that also provides value for key. */
    public CompositionLocalMap with(Object key, Object value) {
        HashMap<Object, Object> copy = new HashMap<>(this.values);
        copy.put(key, value);
        return new CompositionLocalMap(copy);
    }

    /** Same as with (the provider code of PowerRestrictionUtils calls it d). */
    public CompositionLocalMap d(Object key, Object value) {
        return with(key, value);
    }

    public boolean containsKey(Object key) {
        return this.values.containsKey(key);
    }

    /** The provided value, or the key's default when it is not provided here. */
    public Object read(Object key) {
        if (this.values.containsKey(key)) {
            return this.values.get(key);
        }
        return key instanceof CompositionLocalKey ? ((CompositionLocalKey) key).defaultValue() : null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompositionLocalMap && this.values.equals(((CompositionLocalMap) other).values);
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public String toString() {
        return "CompositionLocalMap" + this.values;
    }
}
