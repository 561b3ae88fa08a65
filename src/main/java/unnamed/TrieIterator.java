package unnamed;

import java.util.NoSuchElementException;

/**
 * Walks the leaves of a persistent vector's trie (32-wide arrays, {@link #height} levels with the
 * root at level 0 and the leaves at level height - 1) from element {@link #index} up to
 * {@link #end}. {@link #path} holds the arrays from the root down to the leaf of the current
 * element; at the end ({@link #atTail}) it still holds the leaf of the last element.
 */
public final class TrieIterator {
    public int index;
    public int end;
    public int height;
    public Object[] path;
    public boolean atTail;

    public TrieIterator(Object[] root, int index, int end, int height) {
        this.index = index;
        this.end = end;
        this.height = height;
        this.path = new Object[height];
        this.path[0] = root;
        this.atTail = index == end;
        reset(index - (atTail ? 1 : 0), 1);
    }

    /** Fills path from {@code level} down to the leaf that holds element {@code position}. */
    public void reset(int position, int level) {
        for (int l = level; l < height; l++) {
            int shift = 5 * (height - l);
            Object[] parent = (Object[]) path[l - 1];
            path[l] = parent[(position >> shift) & 31];
        }
    }

    private Object[] leaf() {
        return (Object[]) path[height - 1];
    }

    public boolean hasNext() {
        return index < end;
    }

    public boolean hasPrevious() {
        return index > 0;
    }

    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object element = leaf()[index & 31];
        index++;
        if (index == end) {
            atTail = true;
        } else if ((index & 31) == 0) {
            // The next element starts a new leaf.
            reset(index, 1);
        }
        return element;
    }

    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        index--;
        if (!atTail && (index & 31) == 31) {
            // The previous element sits at the end of the leaf before.
            reset(index, 1);
        }
        atTail = false;
        return leaf()[index & 31];
    }
}
