package unnamed;

import java.util.NoSuchElementException;

/** Walks the ints from first to last upwards; f says whether one is left. */
public final class IntRangeIterator extends PrimitiveIntIterator {
    private final int last;
    public boolean f;
    private int next;

    public IntRangeIterator(int first, int last) {
        this.last = last;
        this.f = first <= last;
        this.next = first;
    }

    @Override
    public boolean hasNext() {
        return f;
    }

    @Override
    public int nextInt() {
        if (!f) {
            throw new NoSuchElementException();
        }
        int value = next;
        if (value == last) {
            f = false;
        } else {
            next = value + 1;
        }
        return value;
    }
}
