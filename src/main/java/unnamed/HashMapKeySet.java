/*
 * Live key view over a HashTable. size reads the table's size field on each call. Each new
 * iterator starts at index size minus one with no current entry.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.AbstractSet;
import java.util.Iterator;

public final class HashMapKeySet extends AbstractSet {
    public final HashTable map;

    public HashMapKeySet(HashTable hashTable) {
        this.map = hashTable;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        HashKeyIterator hashKeyIterator = new HashKeyIterator();
        hashKeyIterator.map = this.map;
        hashKeyIterator.index = this.map.size - 1;
        hashKeyIterator.current = -1;
        // The store-store fence publishes the iterator's three fields before it is returned.
        VarHandle.storeStoreFence();
        return hashKeyIterator;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return this.map.size;
    }
}
