package unnamed;

import kotlin.collections.ArraysKt;

/**
 * Obfuscated host of Kotlin's array functions (kotlin.collections.ArraysKt): getOrNull, indexOf,
 * copyInto and sum.
 */
public final class oe {
    private oe() {
    }

    /** The element at the index, or null when the index is out of bounds. */
    public static Object p(int index, Object[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    /** Index of the first element equal to the value, or -1. */
    public static int q(Object[] array, Object value) {
        return ArraysKt.indexOf(array, value);
    }

    /**
     * Copies source[startIndex, endIndex) into destination from destinationOffset (the ranges may
     * overlap) and returns destination.
     */
    public static int[] b(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /**
     * copyInto with defaults: copies source from index 0 up to endIndex into destination at
     * destinationOffset. A set mask bit leaves that argument at its default: bit 1 the offset (0),
     * bit 3 the end (the length of source).
     */
    public static int[] e(int[] source, int[] destination, int destinationOffset, int endIndex, int mask) {
        int offset = (mask & 2) != 0 ? 0 : destinationOffset;
        int end = (mask & 8) != 0 ? source.length : endIndex;
        return ArraysKt.copyInto(source, destination, offset, 0, end);
    }

    /** The sum of the elements. */
    public static int s(int[] array) {
        return ArraysKt.sum(array);
    }
}
