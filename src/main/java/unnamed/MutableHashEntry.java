/*
 * Map entry given out during iteration; a value set through it is written back to the trie map,
 * and the owning key iterator is kept in step.
 */
package unnamed;

public final class MutableHashEntry extends AbstractMutableEntry implements MutableMapEntry {
    public OwnerHolder owner;
    public Object value;

    @Override
    public final Object getValue() {
        return value;
    }

    /**
     * Returns the old value, and writes to the map only while it still holds the key. If the
     * iterator has more elements, the element at its current path slot is read before put and then
     * passed to removeFromTrie from the root, with its hash (0 for null). Afterwards the
     * iterator's expected count is matched to the map's modCount.
     */
    @Override
    public final Object setValue(Object value) {
        Object previous = this.value;
        this.value = value;
        OwnerHolder holder = this.owner;
        Object key = this.key;
        KeyIterator iterator = (KeyIterator) holder.iterator;
        TrieMap map = iterator.map;
        if (map.containsKey(key)) {
            if (iterator.hasMore) {
                if (!iterator.hasMore) {
                    ContinuationErrors.throwIllegalState();
                    return null;
                }
                TrieNode node = iterator.path[iterator.pathIndex];
                Object current = node.buffer[node.index];
                map.put(key, value);
                iterator.removeFromTrie(current != null ? current.hashCode() : 0, map.root, current, 0);
            } else {
                map.put(key, value);
            }
            iterator.expectedModCount = map.modCount;
        }
        return previous;
    }

    public MutableHashEntry(Object key, Object value) {
        super(key, value);
    }
}
