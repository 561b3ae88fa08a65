package unnamed;

/**
 * A table of keys kept in slots 0 to size - 1, as its live key set ({@link HashMapKeySet}) walks
 * it.
 */
public final class HashTable {
    public Object[] keys = new Object[0];
    public int size;
}
