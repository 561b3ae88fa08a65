package unnamed;

import java.util.ListIterator;

/**
 * Base of an index-based list iterator: {@link #index} is the cursor (the index next() returns)
 * and {@link #size} the number of elements it runs over.
 */
public abstract class ListIteratorBase implements ListIterator<Object> {
    public int index;
    public int size;

    public ListIteratorBase(int index, int size) {
        this.index = index;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }
}
