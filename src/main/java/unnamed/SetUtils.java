package unnamed;

import java.util.Set;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

/** Kotlin's setOf and the hash capacity for an expected size. */
public final class SetUtils {
    private SetUtils() {
    }

    /** A read-only set of the elements, in their order, without duplicates. */
    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    /** The initial capacity of a hash set or map that will hold the expected number of entries. */
    public static int capacityOf(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
