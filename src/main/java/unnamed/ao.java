package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/**
 * Obfuscated host of Kotlin's collection functions (kotlin.collections.CollectionsKt):
 * joinToString, toList, toSet, firstOrNull, sortedWith and takeLast.
 */
public final class ao {
    private ao() {
    }

    /** joinToString: see CollectionUtils.joinToString for the mask bits. */
    public static String n0(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Object transform, int mask) {
        return CollectionUtils.joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    /** A read-only list of the elements in iteration order. */
    public static List y0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** A read-only set of the elements, keeping their first-seen order. */
    public static Set z0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** The first element of the list, or null when it is empty. */
    public static Object j0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** The first element, or null when there is none. */
    public static Object i0(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /** A new list of the elements sorted by the comparator (stable). */
    public static List s0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** The last n elements of the list (all of them when there are fewer). */
    public static List v0(int n, List list) {
        return CollectionsKt.takeLast(list, n);
    }
}
