package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlin.collections.ArraysKt;

/** Kotlin's array functions (kotlin.collections.ArraysKt): copies, first elements, lists, indexOf. */
public final class IntArrayUtil {
    private IntArrayUtil() {
    }

    /** A copy of the array, so that changing one does not change the other. */
    public static <T> T[] copyArray(T[] array) {
        return Arrays.copyOf(array, array.length);
    }

    /** The first element; throws NoSuchElementException when the array is empty. */
    public static <T> T firstElement(T[] array) {
        return ArraysKt.first(array);
    }

    /** The first element, or null when the array is empty. */
    public static Object firstOrNull(Object[] array) {
        return ArraysKt.firstOrNull(array);
    }

    /** Index of the first element equal to the value, or -1. */
    public static int indexOf(Object[] array, Object value) {
        return ArraysKt.indexOf(array, value);
    }

    /** A fixed-size list view of the array. */
    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }

    /** A read-only list of the ints. */
    public static List toList(int[] array) {
        return ArraysKt.toList(array);
    }
}
