package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * Base of map entries: holds the key; equal to any map entry with an equal key and value, with
 * the hash code and text a map entry has. The value is the subclass's.
 */
public abstract class AbstractMutableEntry implements Map.Entry {
    public final Object key;

    protected AbstractMutableEntry(Object key, Object value) {
        this.key = key;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return Objects.equals(key, entry.getKey()) && Objects.equals(getValue(), entry.getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key) ^ Objects.hashCode(getValue());
    }

    @Override
    public String toString() {
        return key + "=" + getValue();
    }
}
