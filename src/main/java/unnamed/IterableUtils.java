package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Small helpers over any Iterable, as the collection code calls them. */
public final class IterableUtils {
    private IterableUtils() {
    }

    /** The size of iterable when it is a Collection, else defaultSize (a capacity hint). */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** Adds every element of elements to destination; true when destination changed. */
    public static boolean addAll(Iterable elements, Collection destination) {
        if (elements instanceof Collection) {
            return destination.addAll((Collection) elements);
        }
        boolean changed = false;
        for (Object element : elements) {
            if (destination.add(element)) {
                changed = true;
            }
        }
        return changed;
    }

    /**
     * The elements as one string: prefix, then each element (through transform when there is one)
     * separated by separator, then postfix. mask is the kotlin default-argument mask: bit 1 leaves
     * prefix empty, bit 2 postfix empty, bit 5 transform unset.
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        if ((mask & 1) != 0 || separator == null) {
            separator = ", ";
        }
        if ((mask & 2) != 0 || prefix == null) {
            prefix = "";
        }
        if ((mask & 4) != 0 || postfix == null) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        boolean first = true;
        for (Object element : iterable) {
            if (!first) {
                sb.append(separator);
            }
            first = false;
            if (transform != null) {
                sb.append((CharSequence) transform.invoke(element));
            } else {
                sb.append(element);
            }
        }
        sb.append(postfix);
        return sb.toString();
    }
}
