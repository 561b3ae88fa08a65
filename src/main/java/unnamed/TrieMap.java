package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A map kept as a hash trie of {@link BitmapIndexedNode}s under root. Every change builds new
 * nodes along the changed key's path and counts in modCount, which iterators check to fail fast.
 * Its entries iterate through a {@link KeyIterator}; an entry's setValue writes through to the map
 * ({@link MutableHashEntry}).
 */
public final class TrieMap extends AbstractMap {
    /** Levels of an iterator's path: seven of five hash bits each, then the collision level. */
    private static final int PATH_SIZE = 8;

    public BitmapIndexedNode root = BitmapIndexedNode.EMPTY;
    public int modCount;
    private int size;

    private static int hashOf(Object key) {
        return key != null ? key.hashCode() : 0;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean containsKey(Object key) {
        return root.containsKey(hashOf(key), key, 0);
    }

    @Override
    public Object get(Object key) {
        return root.get(hashOf(key), key, 0);
    }

    @Override
    public Object put(Object key, Object value) {
        int hash = hashOf(key);
        boolean present = root.containsKey(hash, key, 0);
        Object previous = present ? root.get(hash, key, 0) : null;
        BitmapIndexedNode changed = root.put(hash, key, value, 0);
        if (changed != root) {
            root = changed;
            modCount++;
        }
        if (!present) {
            size++;
        }
        return previous;
    }

    @Override
    public Object remove(Object key) {
        int hash = hashOf(key);
        if (!root.containsKey(hash, key, 0)) {
            return null;
        }
        Object previous = root.get(hash, key, 0);
        root = root.remove(hash, key, 0);
        size--;
        modCount++;
        return previous;
    }

    /** A fresh path for an iterator. */
    private static TrieNode[] newPath() {
        TrieNode[] path = new TrieNode[PATH_SIZE];
        for (int i = 0; i < PATH_SIZE; i++) {
            path[i] = new TrieNode();
        }
        return path;
    }

    @Override
    public Set<Map.Entry> entrySet() {
        return new AbstractSet<Map.Entry>() {
            @Override
            public Iterator<Map.Entry> iterator() {
                KeyIterator keys = new KeyIterator(TrieMap.this, newPath());
                OwnerHolder owner = new OwnerHolder(keys);
                return new Iterator<Map.Entry>() {
                    @Override
                    public boolean hasNext() {
                        return keys.hasNext();
                    }

                    @Override
                    public Map.Entry next() {
                        Object key = keys.next();
                        Object value = get(key);
                        MutableHashEntry entry = new MutableHashEntry(key, value);
                        // The entry reads its own value field, which its constructor leaves unset.
                        entry.value = value;
                        entry.owner = owner;
                        return entry;
                    }

                    @Override
                    public void remove() {
                        keys.remove();
                    }
                };
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}
