package unnamed;

import java.util.Comparator;

/**
 * Comparators by the key that {@link #selector} gives, told apart by kind:
 * <ul>
 * <li>1: descending (largest key first), nulls last.</li>
 * </ul>
 */
public final class SelectorComparator implements Comparator {
    public final int kind;
    public ActionCallback selector;

    public SelectorComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 1:
                return compareKeys((Comparable) selector.invoke(second), (Comparable) selector.invoke(first));
            default:
                throw new IllegalStateException("SelectorComparator kind " + kind);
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
