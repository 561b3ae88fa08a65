/*
 * Iterates the keys of a hash trie map and supports removal during iteration. next() records the
 * key at the current path position before advancing. remove() deletes that key from the map, then
 * rebuilds the path from the root so iteration resumes at the key that was next. A snapshot of the
 * map's mod count makes outside changes fail fast.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public class KeyIterator extends BaseHashIterator {
    public Object currentKey;
    public boolean hasCurrent;
    public final TrieMap map;
    public int expectedModCount;

    public KeyIterator(TrieMap map, TrieNode[] nodes) {
        super(map.root, nodes);
        this.map = map;
        this.expectedModCount = map.modCount;
    }

    // Rebuilds the iteration path so that it points at the given key
    public final void removeFromTrie(int shiftedHash, BitmapIndexedNode node, Object key, int depth) {
        // Each level consumes five hash bits. Past a shift of 30 the 32-bit hash is used up, so
        // keys at that depth sit in a node that is scanned linearly. For example, depth 7 gives a
        // shift of 35.
        int currentShift = depth * 5;
        if (currentShift > 30) {
            TrieNode leaf = this.path[depth];
            leaf.reset(node.buffer, node.buffer.length, 0);
            // Keys sit at even slots, each followed by its value, so the scan steps by two; the
            // key must be present in this node.
            while (!ColorMath.areEqual(this.path[depth].buffer[this.path[depth].index], key)) {
                this.path[depth].index += 2;
            }
            this.pathIndex = depth;
            return;
        }
        int bitpos = 1 << ClampMath.indexSegment(shiftedHash, currentShift);
        // If the key is stored inline at this level, the path ends here at its slot. Otherwise the
        // path records the child slot and recursion goes one level deeper.
        if (node.hasEntryAt(bitpos)) {
            int dataIdx = node.entryKeyIndex(bitpos);
            // The end bound covers only the inline entries, at two slots per set bit of dataMap.
            this.path[depth].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, dataIdx);
            this.pathIndex = depth;
            return;
        }
        int nodeIdx = node.nodeIndex(bitpos);
        BitmapIndexedNode childNode = node.nodeAtIndex(nodeIdx);
        this.path[depth].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, nodeIdx);
        removeFromTrie(shiftedHash, childNode, key, depth + 1);
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        // The key is read before super.next() advances, so currentKey is the element being
        // returned.
        if (this.hasMore) {
            TrieNode leaf = this.path[this.pathIndex];
            this.currentKey = leaf.buffer[leaf.index];
            this.hasCurrent = true;
            return super.next();
        }
        ContinuationErrors.noSuchElement();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (!this.hasCurrent) {
            throw new IllegalStateException();
        }
        if (this.hasMore) {
            if (!this.hasMore) {
                ContinuationErrors.noSuchElement();
                return;
            }
            TrieNode leaf = this.path[this.pathIndex];
            // After next(), this slot holds the key that will be returned next. It is captured
            // before the removal can reshape the trie, and a null key hashes to 0.
            Object obj = leaf.buffer[leaf.index];
            InstanceChecker.asMutableMap(this.map).remove(this.currentKey);
            removeFromTrie(obj != null ? obj.hashCode() : 0, this.map.root, obj, 0);
        } else {
            // With no following key, there is no path to rebuild.
            InstanceChecker.asMutableMap(this.map).remove(this.currentKey);
        }
        this.currentKey = null;
        this.hasCurrent = false;
        // Resyncing the snapshot keeps this iterator's own removal from tripping the check in
        // next().
        this.expectedModCount = this.map.modCount;
    }
}
