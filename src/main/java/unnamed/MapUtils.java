package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Kotlin's mapCapacity and putAll of key/value pairs. */
public final class MapUtils {
    private MapUtils() {
    }

    /** The initial capacity of a hash map that will hold the expected number of entries. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** Puts each pair's first as key and second as value, in order. */
    public static void putAll(Map map, EntryPair[] pairs) {
        for (EntryPair pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }
}
