package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

/** Obfuscated host of Kotlin's toMap (kotlin.collections.MapsKt). */
public final class MapConversions {
    private MapConversions() {
    }

    /** A read-only copy of the map, in its iteration order. */
    public static Map k0(Map map) {
        return MapsKt.toMap(map);
    }

    /** A map of the pairs (EntryPair, first to second), in order; a later pair with the same key wins. */
    public static Map j0(Iterable pairs) {
        LinkedHashMap result = new LinkedHashMap();
        for (Object element : pairs) {
            EntryPair pair = (EntryPair) element;
            result.put(pair.first, pair.second);
        }
        return result;
    }
}
