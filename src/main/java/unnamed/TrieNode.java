package unnamed;

/**
 * One level of a hash trie iterator's path ({@link BaseHashIterator}): the buffer of the node at
 * that level, how many of its slots are key/value pairs (dataSize), and the index of the current
 * slot: a key while index is below dataSize, else a child node.
 */
public final class TrieNode {
    public Object[] buffer = new Object[0];
    public int dataSize;
    public int index;

    public void reset(Object[] buffer, int dataSize, int index) {
        this.buffer = buffer;
        this.dataSize = dataSize;
        this.index = index;
    }

    public boolean hasNextKey() {
        return index < dataSize;
    }

    public boolean hasNextNode() {
        return index >= dataSize && index < buffer.length;
    }
}
