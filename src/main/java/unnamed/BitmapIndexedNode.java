package unnamed;

/**
 * A node of a hash trie ({@link TrieMap}). Each level takes five bits of a key's hash: dataMap
 * marks the 32 positions that hold an entry, nodeMap those that hold a child node. buffer holds
 * the entries first, as key/value pairs in position order, then the child nodes, the one of the
 * lowest position last. Below the deepest level (depth 7, when the hash is used up) a node is a
 * collision node: both maps are 0 and buffer holds only key/value pairs.
 * <p>
 * Nodes are not changed once built: put and remove return a new node (or this one when nothing
 * changed), so an iterator keeps walking the buffers it saw.
 */
public final class BitmapIndexedNode {
    public static final BitmapIndexedNode EMPTY = new BitmapIndexedNode(0, 0, new Object[0]);
    /** Bits of hash past which a node holds collisions only. */
    public static final int MAX_SHIFT = 30;

    public final int dataMap;
    public final int nodeMap;
    public final Object[] buffer;

    public BitmapIndexedNode(int dataMap, int nodeMap, Object[] buffer) {
        this.dataMap = dataMap;
        this.nodeMap = nodeMap;
        this.buffer = buffer;
    }

    public boolean hasEntryAt(int positionMask) {
        return (dataMap & positionMask) != 0;
    }

    private boolean hasNodeAt(int positionMask) {
        return (nodeMap & positionMask) != 0;
    }

    /** Index in buffer of the key of the entry at positionMask. */
    public int entryKeyIndex(int positionMask) {
        return 2 * Integer.bitCount(dataMap & (positionMask - 1));
    }

    /** Index in buffer of the child node at positionMask. */
    public int nodeIndex(int positionMask) {
        return buffer.length - 1 - Integer.bitCount(nodeMap & (positionMask - 1));
    }

    public BitmapIndexedNode nodeAtIndex(int nodeIndex) {
        return (BitmapIndexedNode) buffer[nodeIndex];
    }

    private static int hashOf(Object key) {
        return key != null ? key.hashCode() : 0;
    }

    /** The index of key's key slot in a collision node, or -1. */
    private int collisionIndex(Object key) {
        for (int i = 0; i < buffer.length; i += 2) {
            if (ColorMath.areEqual(buffer[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /** The value key maps to, or null. */
    public Object get(int hash, Object key, int shift) {
        BitmapIndexedNode node = this;
        while (shift <= MAX_SHIFT) {
            int positionMask = 1 << ClampMath.indexSegment(hash, shift);
            if (node.hasEntryAt(positionMask)) {
                int keyIndex = node.entryKeyIndex(positionMask);
                return ColorMath.areEqual(node.buffer[keyIndex], key) ? node.buffer[keyIndex + 1] : null;
            }
            if (!node.hasNodeAt(positionMask)) {
                return null;
            }
            node = node.nodeAtIndex(node.nodeIndex(positionMask));
            shift += 5;
        }
        int index = node.collisionIndex(key);
        return index < 0 ? null : node.buffer[index + 1];
    }

    public boolean containsKey(int hash, Object key, int shift) {
        BitmapIndexedNode node = this;
        while (shift <= MAX_SHIFT) {
            int positionMask = 1 << ClampMath.indexSegment(hash, shift);
            if (node.hasEntryAt(positionMask)) {
                return ColorMath.areEqual(node.buffer[node.entryKeyIndex(positionMask)], key);
            }
            if (!node.hasNodeAt(positionMask)) {
                return false;
            }
            node = node.nodeAtIndex(node.nodeIndex(positionMask));
            shift += 5;
        }
        return node.collisionIndex(key) >= 0;
    }

    /** This node with key set to value (this node itself when key already maps to that very value). */
    public BitmapIndexedNode put(int hash, Object key, Object value, int shift) {
        if (shift > MAX_SHIFT) {
            int index = collisionIndex(key);
            if (index >= 0) {
                if (buffer[index + 1] == value) {
                    return this;
                }
                Object[] copy = buffer.clone();
                copy[index + 1] = value;
                return new BitmapIndexedNode(0, 0, copy);
            }
            Object[] grown = new Object[buffer.length + 2];
            System.arraycopy(buffer, 0, grown, 0, buffer.length);
            grown[buffer.length] = key;
            grown[buffer.length + 1] = value;
            return new BitmapIndexedNode(0, 0, grown);
        }
        int positionMask = 1 << ClampMath.indexSegment(hash, shift);
        if (hasEntryAt(positionMask)) {
            int keyIndex = entryKeyIndex(positionMask);
            Object present = buffer[keyIndex];
            if (ColorMath.areEqual(present, key)) {
                if (buffer[keyIndex + 1] == value) {
                    return this;
                }
                Object[] copy = buffer.clone();
                copy[keyIndex + 1] = value;
                return new BitmapIndexedNode(dataMap, nodeMap, copy);
            }
            // Two keys share this position: both move down into a new child node.
            BitmapIndexedNode child = EMPTY.put(hashOf(present), present, buffer[keyIndex + 1], shift + 5)
                    .put(hash, key, value, shift + 5);
            return withEntryMovedToNode(positionMask, keyIndex, child);
        }
        if (hasNodeAt(positionMask)) {
            int nodeIndex = nodeIndex(positionMask);
            BitmapIndexedNode child = nodeAtIndex(nodeIndex);
            BitmapIndexedNode changed = child.put(hash, key, value, shift + 5);
            if (changed == child) {
                return this;
            }
            Object[] copy = buffer.clone();
            copy[nodeIndex] = changed;
            return new BitmapIndexedNode(dataMap, nodeMap, copy);
        }
        int keyIndex = entryKeyIndex(positionMask);
        Object[] grown = new Object[buffer.length + 2];
        System.arraycopy(buffer, 0, grown, 0, keyIndex);
        grown[keyIndex] = key;
        grown[keyIndex + 1] = value;
        System.arraycopy(buffer, keyIndex, grown, keyIndex + 2, buffer.length - keyIndex);
        return new BitmapIndexedNode(dataMap | positionMask, nodeMap, grown);
    }

    private BitmapIndexedNode withEntryMovedToNode(int positionMask, int keyIndex, BitmapIndexedNode child) {
        Object[] moved = new Object[buffer.length - 1];
        System.arraycopy(buffer, 0, moved, 0, keyIndex);
        // Children sit at the end, the one of the lowest position last.
        int nodeIndexInOld = buffer.length - 1 - Integer.bitCount(nodeMap & (positionMask - 1));
        System.arraycopy(buffer, keyIndex + 2, moved, keyIndex, nodeIndexInOld + 1 - (keyIndex + 2));
        moved[nodeIndexInOld - 1] = child;
        System.arraycopy(buffer, nodeIndexInOld + 1, moved, nodeIndexInOld, buffer.length - nodeIndexInOld - 1);
        return new BitmapIndexedNode(dataMap ^ positionMask, nodeMap | positionMask, moved);
    }

    /** This node without key (this node itself when key is absent). */
    public BitmapIndexedNode remove(int hash, Object key, int shift) {
        if (shift > MAX_SHIFT) {
            int index = collisionIndex(key);
            if (index < 0) {
                return this;
            }
            Object[] shrunk = new Object[buffer.length - 2];
            System.arraycopy(buffer, 0, shrunk, 0, index);
            System.arraycopy(buffer, index + 2, shrunk, index, buffer.length - index - 2);
            return new BitmapIndexedNode(0, 0, shrunk);
        }
        int positionMask = 1 << ClampMath.indexSegment(hash, shift);
        if (hasEntryAt(positionMask)) {
            int keyIndex = entryKeyIndex(positionMask);
            if (!ColorMath.areEqual(buffer[keyIndex], key)) {
                return this;
            }
            Object[] shrunk = new Object[buffer.length - 2];
            System.arraycopy(buffer, 0, shrunk, 0, keyIndex);
            System.arraycopy(buffer, keyIndex + 2, shrunk, keyIndex, buffer.length - keyIndex - 2);
            return new BitmapIndexedNode(dataMap ^ positionMask, nodeMap, shrunk);
        }
        if (hasNodeAt(positionMask)) {
            int nodeIndex = nodeIndex(positionMask);
            BitmapIndexedNode child = nodeAtIndex(nodeIndex);
            BitmapIndexedNode changed = child.remove(hash, key, shift + 5);
            if (changed == child) {
                return this;
            }
            Object[] copy = buffer.clone();
            if (changed.buffer.length == 0) {
                Object[] shrunk = new Object[buffer.length - 1];
                System.arraycopy(buffer, 0, shrunk, 0, nodeIndex);
                System.arraycopy(buffer, nodeIndex + 1, shrunk, nodeIndex, buffer.length - nodeIndex - 1);
                return new BitmapIndexedNode(dataMap, nodeMap ^ positionMask, shrunk);
            }
            copy[nodeIndex] = changed;
            return new BitmapIndexedNode(dataMap, nodeMap, copy);
        }
        return this;
    }
}
