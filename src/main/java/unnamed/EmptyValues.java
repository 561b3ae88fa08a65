package unnamed;

import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

/**
 * Shared empty collections (Kotlin's emptyMap() and emptySet()): the empty map under the names its
 * callers use (settings, alignment lines, results), and the empty set.
 */
public final class EmptyValues {
    public static final Map MAP = MapsKt.emptyMap();
    public static final Map INSTANCE = MapsKt.emptyMap();
    public static final Map EMPTY = MapsKt.emptyMap();
    public static final Map EMPTY_ALIGNMENT_LINES = MapsKt.emptyMap();
    public static final Set EMPTY_SET = SetsKt.emptySet();
    /** What a detached reading node gives instead of a value (IndexedSupplier kind 17): the empty map. */
    public static final Map DEFAULT = MapsKt.emptyMap();

    private EmptyValues() {
    }
}
