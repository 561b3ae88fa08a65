package unnamed;

import java.util.Iterator;

/** A range of ints from d to e, both included (empty when d > e), as until and its callers read it. */
public final class jl0 implements Iterable<Integer> {
    public final int d;
    public final int e;

    public jl0(int first, int last) {
        this.d = first;
        this.e = last;
    }

    /** Walks the range upwards; the iterator is a kl0, read through its f (hasNext) and nextInt. */
    @Override
    public Iterator<Integer> iterator() {
        return new kl0(d, e);
    }
}
