package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * A list laid out as a persistent vector: all but the last 1 to 32 elements sit in a trie of
 * 32-wide arrays under root (null when the tail holds everything), the rest in tail. shift is
 * 5 times the trie's height minus one (0 when root is a single leaf). The layout is rebuilt after
 * every change, so readers of root and tail (VectorListIterator) always see the current elements;
 * modCount() counts structural changes.
 */
public final class PersistentVector extends AbstractList<Object> {
    private static final int WIDTH = 32;
    private static final Object[] EMPTY = new Object[0];

    private final ArrayList<Object> elements = new ArrayList<>();
    public Object[] root;
    public Object[] tail = EMPTY;
    public int elementCount;
    public int shift;

    public int modCount() {
        return this.modCount;
    }

    @Override
    public int size() {
        return this.elements.size();
    }

    @Override
    public Object get(int index) {
        return this.elements.get(index);
    }

    @Override
    public void add(int index, Object element) {
        this.elements.add(index, element);
        this.modCount++;
        relayout();
    }

    @Override
    public Object set(int index, Object element) {
        Object previous = this.elements.set(index, element);
        relayout();
        return previous;
    }

    @Override
    public Object remove(int index) {
        Object removed = this.elements.remove(index);
        this.modCount++;
        relayout();
        return removed;
    }

    /** Same as remove(index). */
    public Object removeAt(int index) {
        return remove(index);
    }

    private void relayout() {
        int count = this.elements.size();
        this.elementCount = count;
        if (count <= WIDTH) {
            this.root = null;
            this.tail = this.elements.toArray();
            this.shift = 0;
            return;
        }
        // The tail starts at the last multiple of 32 below count, so it holds 1 to 32 elements.
        int tailOffset = (count - 1) & -WIDTH;
        this.tail = this.elements.subList(tailOffset, count).toArray();
        ArrayList<Object[]> level = new ArrayList<>();
        for (int start = 0; start < tailOffset; start += WIDTH) {
            level.add(this.elements.subList(start, start + WIDTH).toArray());
        }
        int levelShift = 0;
        while (level.size() > 1) {
            ArrayList<Object[]> parents = new ArrayList<>();
            for (int start = 0; start < level.size(); start += WIDTH) {
                Object[] node = new Object[WIDTH];
                int end = Math.min(start + WIDTH, level.size());
                for (int i = start; i < end; i++) {
                    node[i - start] = level.get(i);
                }
                parents.add(node);
            }
            level = parents;
            levelShift += 5;
        }
        this.root = level.get(0);
        this.shift = levelShift;
    }
}
