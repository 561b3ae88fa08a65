package unnamed;

/** A key and its value (formatted "key=value" by AppRestrictTask kind 26). */
public final class KeyValue {
    public final Object key;
    public final Object value;

    public KeyValue(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
