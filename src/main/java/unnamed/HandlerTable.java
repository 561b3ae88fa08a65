package unnamed;

import java.util.Arrays;

/**
 * A growable array of objects (a mutable vector): the first {@link #size} slots of
 * {@link #content} hold the items in order. Readers may walk content directly up to size.
 */
public final class HandlerTable {
    public Object[] content;
    public int size;

    /** An empty table over the given backing array (it grows when full). */
    public HandlerTable(Object[] content) {
        this.content = content;
    }

    /** Appends item at the end. */
    public boolean add(Object item) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = item;
        return true;
    }

    /** Removes and returns the item at index; the later items move down one slot. */
    public Object removeAt(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        Object item = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return item;
    }

    /** Removes every item. */
    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
