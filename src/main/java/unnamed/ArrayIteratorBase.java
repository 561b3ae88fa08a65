package unnamed;

import java.util.Iterator;

/**
 * Iterates a flat array of entries (keys at even indices, their values at the odd ones after them);
 * subclasses say what next() gives and how far it moves {@link #index}.
 */
public abstract class ArrayIteratorBase implements Iterator<Object> {
    public Object[] entries = new Object[0];
    public int index;

    public ArrayIteratorBase() {
    }

    @Override
    public boolean hasNext() {
        return index < entries.length;
    }
}
