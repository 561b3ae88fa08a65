package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the keys of a {@link HashTable} from slot index down to slot 0; current is the slot of the
 * key last returned (-1 before the first).
 */
public final class HashKeyIterator implements Iterator {
    public HashTable map;
    public int index;
    public int current;

    @Override
    public boolean hasNext() {
        return index >= 0;
    }

    @Override
    public Object next() {
        if (index < 0) {
            throw new NoSuchElementException();
        }
        current = index--;
        return map.keys[current];
    }
}
