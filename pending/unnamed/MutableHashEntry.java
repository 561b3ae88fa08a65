package unnamed;

public final class MutableHashEntry extends AbstractMutableEntry implements MutableMapEntry {
    public OwnerHolder owner;
    public Object value;

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final Object setValue(Object value) {
        Object previous = this.value;
        this.value = value;
        OwnerHolder holder = this.owner;
        Object key = this.key;
        KeyIterator iterator = (KeyIterator) holder.iterator;
        TrieMap map = iterator.map;
        if (map.containsKey(key)) {
            if (iterator.isSplit) {
                if (!iterator.isSplit) {
                    ContinuationErrors.throwIllegalState();
                    return null;
                }
                TrieNode node = iterator.nodes[iterator.index];
                Object current = node.slots[node.position];
                map.put(key, value);
                iterator.removeFromTrie(current != null ? current.hashCode() : 0, map.rootNode, current, 0);
            } else {
                map.put(key, value);
            }
            iterator.currentKey = map.modCount;
        }
        return previous;
    }

    public MutableHashEntry(Object key, Object value) {
        super(key, value);
    }
}
