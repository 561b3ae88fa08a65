package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

/** Obfuscated host of Kotlin's toMap (kotlin.collections.MapsKt). */
public final class dy0 {
    private dy0() {
    }

    /** A read-only copy of the map, in its iteration order. */
    public static Map k0(Map map) {
        return MapsKt.toMap(map);
    }

    /** A map of the sd1 pairs (first to second), in order; a later pair with the same key wins. */
    public static Map j0(Iterable pairs) {
        LinkedHashMap result = new LinkedHashMap();
        for (Object element : pairs) {
            sd1 pair = (sd1) element;
            result.put(pair.d, pair.e);
        }
        return result;
    }
}
