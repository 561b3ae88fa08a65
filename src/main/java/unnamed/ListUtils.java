package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's listOf, sortWith and firstOrNull on lists. */
public final class ListUtils {
    private ListUtils() {
    }

    /** A read-only list of one element. */
    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    /** A read-only list of the elements. */
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** Sorts the list in place by the comparator (stable). */
    public static void sort(List list, Comparator comparator) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }

    /** The first element of the list (the primary one), or null when it is empty. */
    public static Object primaryOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
