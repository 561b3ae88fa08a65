package unnamed;

import java.util.function.BiFunction;

/** The shared comparison IndexedComparator falls back on: the natural order of two comparable values. */
public final class ComparatorHolder {
    public static final BiFunction<Object, Object, Object> instance =
            (first, second) -> ((Comparable) first).compareTo(second);

    private ComparatorHolder() {
    }
}
