package unnamed;

import java.util.HashMap;

/** A map from int keys to values (the colour-space connectors of LookupTable, by packed id pair). */
public final class Table {
    private final HashMap<Integer, Object> entries = new HashMap<>();

    public void put(int key, Object value) {
        entries.put(key, value);
    }

    public Object get(int key) {
        return entries.get(key);
    }
}
