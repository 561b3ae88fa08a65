package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/**
 * A lazy sequence over a collection, told apart by kind:
 * <ul>
 * <li>1: the elements of {@link #iterable}, in its iteration order (Iterable.asSequence).</li>
 * </ul>
 */
public final class ListRequest implements Sequence {
    public final int kind;
    public Iterable iterable;

    public ListRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 1:
                return iterable.iterator();
            default:
                throw new IllegalStateException("ListRequest kind " + kind);
        }
    }
}
