package unnamed;

import java.util.Iterator;

/** A range of ints from d to e, both included (empty when d > e), as until and its callers read it. */
public final class InclusiveIntRange implements Iterable<Integer> {
    public final int d;
    public final int e;

    public InclusiveIntRange(int first, int last) {
        this.d = first;
        this.e = last;
    }

    /** Walks the range upwards; the iterator is a IntRangeIterator, read through its f (hasNext) and nextInt. */
    @Override
    public Iterator<Integer> iterator() {
        return new IntRangeIterator(d, e);
    }
}
