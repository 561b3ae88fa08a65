package unnamed;

import java.util.Comparator;

/**
 * One step of a comparator chain, told apart by kind:
 * <ul>
 * <li>2: the reverse of the comparator in {@link #inner} (largest first).</li>
 * <li>3: ascending by the key that the selector in {@link #inner} gives, nulls first.</li>
 * </ul>
 */
public final class ComparatorStep implements Comparator {
    public final int kind;
    /** Kind 2: a Comparator; kind 3: an ActionCallback giving the sort key. */
    public Object inner;

    public ComparatorStep(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 2:
                return ((Comparator) inner).compare(second, first);
            case 3: {
                ActionCallback selector = (ActionCallback) inner;
                return compareKeys((Comparable) selector.invoke(first), (Comparable) selector.invoke(second));
            }
            default:
                throw new IllegalStateException("ComparatorStep kind " + kind);
        }
    }

    private static int compareKeys(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
