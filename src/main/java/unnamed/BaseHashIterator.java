package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the keys of a hash trie: path[0] is the root's level, path[pathIndex] the level whose
 * current slot is the next key, and hasMore whether there is one. next returns that key and moves
 * on, into child nodes after a node's own entries, and back up when a node is done. The path
 * holds one level per trie depth (eight).
 */
public class BaseHashIterator implements Iterator {
    public final TrieNode[] path;
    public int pathIndex;
    public boolean hasMore = true;

    public BaseHashIterator(BitmapIndexedNode node, TrieNode[] path) {
        this.path = path;
        path[0].reset(node.buffer, 2 * Integer.bitCount(node.dataMap), 0);
        this.pathIndex = 0;
        ensureNextKey();
    }

    /** The level at or below level whose current slot is a key, descending into nodes; -1 if none. */
    private int descendToKey(int level) {
        TrieNode cursor = path[level];
        if (cursor.hasNextKey()) {
            return level;
        }
        if (cursor.hasNextNode()) {
            BitmapIndexedNode child = (BitmapIndexedNode) cursor.buffer[cursor.index];
            // The last level holds collision nodes, which are all key/value pairs.
            int dataSize = level + 1 == path.length - 1 ? child.buffer.length : 2 * Integer.bitCount(child.dataMap);
            path[level + 1].reset(child.buffer, dataSize, 0);
            return descendToKey(level + 1);
        }
        return -1;
    }

    private void ensureNextKey() {
        if (path[pathIndex].hasNextKey()) {
            return;
        }
        for (int level = pathIndex; level >= 0; level--) {
            int found = descendToKey(level);
            if (found != -1) {
                pathIndex = found;
                return;
            }
            if (level > 0) {
                // The node at this level is done: move past it in its parent.
                path[level - 1].index++;
            }
        }
        hasMore = false;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Object next() {
        if (!hasMore) {
            throw new NoSuchElementException();
        }
        TrieNode cursor = path[pathIndex];
        Object key = cursor.buffer[cursor.index];
        cursor.index += 2;
        ensureNextKey();
        return key;
    }
}
