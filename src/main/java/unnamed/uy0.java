package unnamed;

/**
 * Range helpers of the obfuscated build, from their call sites: V is until (the ints from a
 * start up to an end left out), s and t keep a value within bounds (coerceIn).
 */
public final class uy0 {
    private uy0() {
    }

    /** Whether two pointer ids are the same pointer. */
    public static boolean z(long first, long second) {
        return first == second;
    }

    /** The ints from start up to end, end left out. */
    public static InclusiveIntRange V(int start, int end) {
        return new InclusiveIntRange(start, end - 1);
    }

    /** value kept between min and max. */
    public static int s(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : Math.min(value, max);
    }

    /** value kept between min and max. */
    public static long t(long value, long min, long max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : Math.min(value, max);
    }

    /**
     * rememberSaveableStateHolder: the remembered store, by key, of the values saveable entries
     * had when they left the composition (a lazy-list state holder, LazySaveableStateHolder, keeps them there).
     */
    public static java.util.LinkedHashMap<String, Object> O(ComposerState composer) {
        Object store = composer.rememberedValue();
        if (store == ComposerMarkers.EMPTY) {
            store = new java.util.LinkedHashMap<String, Object>();
            composer.updateRememberedValue(store);
        }
        return (java.util.LinkedHashMap<String, Object>) store;
    }

    /** Runs block for node (observeReads); this runtime recomposes what read a state when it changes, so the reads are not kept apart. */
    public static void N(ModifierNodeBase node, kotlin.jvm.functions.Function0 block) {
        block.invoke();
    }
}
