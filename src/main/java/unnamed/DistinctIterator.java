package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates source and skips every element equal to one already given, so each distinct element
 * comes once, in first-seen order. seen holds what was given; the caller stores source and seen
 * after construction. kind is kept as the caller passes it (0).
 */
public final class DistinctIterator implements Iterator {
    public final int kind;
    public Iterator source;
    public HashSet seen;
    private Object nextElement;
    private boolean ready;

    public DistinctIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        while (!this.ready && this.source.hasNext()) {
            Object candidate = this.source.next();
            if (this.seen.add(candidate)) {
                this.nextElement = candidate;
                this.ready = true;
            }
        }
        return this.ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.ready = false;
        Object element = this.nextElement;
        this.nextElement = null;
        return element;
    }
}
