package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Composer helpers called under this name: node property setters, the key-hash step, a spacer,
 * rememberCoroutineScope and rememberSaveable. Each is the step its namesake elsewhere does
 * (NodeUpdater, Effects, SaveableUtils). The instance is the node companion that emitting code
 * touches before creating a node.
 */
public final class ComposeRuntime {
    public static final ComposeRuntime instance = new ComposeRuntime();

    private ComposeRuntime() {
    }

    /** Sets a node property when it is new or changed; see NodeUpdater.set. */
    public static void set(Object setter, ComposerState composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void applySetter(Object setter, ComposerState composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** The step after the key hash is set; see NodeUpdater.updateKeyHash. */
    public static void finishKeyHash(ComposerState composer) {
        NodeUpdater.updateKeyHash(composer);
    }

    /** Emits a spacer node; see NodeUpdater.spacer. */
    public static void spacer(ComposerState composer, UiModifier modifier) {
        NodeUpdater.spacer(composer, modifier);
    }

    /** rememberCoroutineScope; see Effects.rememberScope. */
    public static TaskScope rememberScope(ComposerState composer) {
        return Effects.rememberScope(composer);
    }

    /**
     * rememberSaveable(inputs, init); see SaveableUtils.rememberSaveable. init makes the value
     * with no argument: a kotlin Function0 or a ValueSupplier2.
     */
    public static Object rememberSaveable(Object[] inputs, Object init, ComposerState composer, int changed) {
        NoArgFunction factory = () -> {
            if (init instanceof Function0) {
                return ((Function0) init).invoke();
            }
            if (init instanceof ValueSupplier2) {
                return ((ValueSupplier2) init).invoke();
            }
            throw new IllegalArgumentException("rememberSaveable: not a no-argument factory: " + init);
        };
        return SaveableUtils.rememberSaveable(inputs, factory, composer, changed);
    }
}
