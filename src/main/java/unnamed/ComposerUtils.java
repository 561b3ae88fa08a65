package unnamed;

import java.util.Objects;

/** Helpers that generated composable code calls on the composer. */
public final class ComposerUtils {
    private ComposerUtils() {
    }

    /**
     * Node property update: when the node is new or value differs from the one set last time,
     * remembers value and applies setter (a kotlin Function2 of node and value) to the current node.
     */
    public static void set(Object setter, ComposerState composer, Object value) {
        Object previous = composer.rememberedValue();
        if (composer.inserting || !Objects.equals(previous, value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /**
     * Ends a run of node updates. Setters apply at once in this runtime, so there is nothing left
     * to flush; the call only marks the end of the updates in the generated code.
     */
    public static void commit(ComposerState composer) {
        // Nothing is deferred: see set.
    }

    /**
     * The changed flags a restart lambda passes on: for each parameter, a "static" state (0b011)
     * stays static, "same" and "different" become "uncertain" on re-invocation, and bit 0 (force)
     * and the other bits are kept.
     */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        return (flags & ~(0x12492492 | 0x24924924)) | (lowBits & (highBits >>> 1)) | ((lowBits << 1) & highBits);
    }

    /** Emits a spacer node; see NodeUpdater.spacer. */
    public static void spacer(ComposerState composer, UiModifier modifier) {
        NodeUpdater.spacer(composer, modifier);
    }
}
