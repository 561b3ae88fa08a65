package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Kotlin's collection functions (kotlin.collections.CollectionsKt) as plain static calls: joining
 * to text, first/last, copying to lists and sets, sorting, taking, summing, and the iterator of a
 * sequence builder block.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * Joins the elements with the separator between them, inside prefix and postfix. Each element is
     * turned into text by the transform when there is one (a Function1 or an ActionCallback),
     * otherwise by its toString. A set mask bit leaves that argument at its default: bit 1 prefix
     * (""), bit 2 postfix (""), bit 5 transform (none); the separator is always given.
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Object transform, int mask) {
        if ((mask & 2) != 0 || prefix == null) {
            prefix = "";
        }
        if ((mask & 4) != 0 || postfix == null) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", asFunction(transform));
    }

    /**
     * The hook ids of the two sides of a status report, system_server first and PowerKeeper
     * second, each joined with ',' or "-" when empty: "system_server=a,b PowerKeeper=-".
     */
    public static String formatPair(List primary, List secondary) {
        return "system_server=" + joinOrDash(primary) + " PowerKeeper=" + joinOrDash(secondary);
    }

    private static String joinOrDash(List ids) {
        return ids == null || ids.isEmpty() ? "-" : CollectionsKt.joinToString(ids, ",", "", "", -1, "...", null);
    }

    /** A transform given as an ActionCallback or a Function1, as a Function1 (null stays null). */
    static Function1 asFunction(Object transform) {
        if (transform == null || transform instanceof Function1) {
            return (Function1) transform;
        }
        ActionCallback callback = (ActionCallback) transform;
        return callback::invoke;
    }

    /** The first element, or null when there is none. */
    public static Object firstOrNull(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /** The last element of a list; throws NoSuchElementException when it is empty. */
    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    /** The element at the index, or null when the index is out of bounds. */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** A read-only list of the elements in iteration order. */
    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** A read-only set of the elements, keeping their first-seen order. */
    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** The Integer elements as an int array. */
    public static int[] toIntArray(Collection collection) {
        return CollectionsKt.toIntArray(collection);
    }

    /** Adds every element of the iterable to the collection; true when it changed. */
    public static boolean addAllTo(Iterable elements, Collection destination) {
        return CollectionsKt.addAll(destination, elements);
    }

    /** A new list of the elements sorted by the comparator (stable). */
    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** A new list of the elements sorted by the comparator (stable); the input is left as it is. */
    public static List sort(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** The first n elements (all of them when there are fewer). */
    public static List take(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** The sum of the Integer elements. */
    public static int sum(Iterable iterable) {
        return CollectionsKt.sumOfInt(iterable);
    }

    /** The size of a Collection, or the default for any other Iterable (a capacity hint). */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** A sequence whose elements the suspending block yields (Kotlin's sequence { }). */
    public static BlockSequence wrapSequence(Function2 block) {
        return new BlockSequence(block);
    }

    /** An iterator over the elements that the suspending block yields, run lazily step by step. */
    public static Iterator iterator(Function2 block) {
        return SequencesKt.iterator(block);
    }

    /** The sequence made by wrapSequence: each iteration runs the block anew. */
    public static final class BlockSequence implements Sequence {
        public final Function2 block;

        public BlockSequence(Function2 block) {
            this.block = block;
        }

        @Override
        public Iterator iterator() {
            return SequencesKt.iterator(block);
        }
    }
}
