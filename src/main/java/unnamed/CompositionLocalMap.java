package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The composition locals provided at some point of the composition: an immutable map from local
 * key to provided value. with/d return a new map; the composer hands the current one out through
 * currentLocalMap() and reads it in consume().
 */
public final class CompositionLocalMap {
    public static final CompositionLocalMap EMPTY = new CompositionLocalMap(new HashMap<>());
    /** EMPTY, under the name the provider code of PowerRestrictionUtils reads (kf1.g). */
    public static final CompositionLocalMap g = EMPTY;
    /** Local key to provided value, or to the LocalValueHolder of a provider group. */
    final HashMap<Object, Object> values;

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

    /** A map that also provides every entry of entries. */
    CompositionLocalMap withAll(Map<Object, Object> entries) {
        if (entries.isEmpty()) {
            return this;
        }
        HashMap<Object, Object> copy = new HashMap<>(this.values);
        copy.putAll(entries);
        return new CompositionLocalMap(copy);
    }

    /** The provided value of key, unwrapped from its holder, or the key's default. */
    public Object get(Object key) {
        return read(key);
    }

    public boolean containsKey(Object key) {
        return this.values.containsKey(key);
    }

    /** The provided value, or the key's default when it is not provided here. */
    public Object read(Object key) {
        if (this.values.containsKey(key)) {
            Object value = this.values.get(key);
            return value instanceof LocalValueHolder ? ((LocalValueHolder) value).value : value;
        }
        return key instanceof CompositionLocalKey ? ((CompositionLocalKey) key).defaultValue(this) : null;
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
