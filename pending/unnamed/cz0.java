package unnamed;

/**
 * Composer helpers of the obfuscated build, from their call sites: node property updates (Q),
 * the key-hash step after them (J), a spacer node (g), the changed flags of a restart (Y) and
 * rememberSaveable (L). The dialog (b), the two-branch content (h) and the animation (R) that
 * callers also name on this host belong to the widget and animation families.
 */
public final class cz0 {
    private cz0() {
    }

    /** Sets value on the current node through setter when new or changed (NodeUpdater.set). */
    public static void Q(Object setter, ComposerState composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** Follows the key-hash setter (NodeUpdater.updateKeyHash). */
    public static void J(ComposerState composer) {
        NodeUpdater.updateKeyHash(composer);
    }

    /** Emits a spacer node sized by modifier. */
    public static void g(ComposerState composer, Object modifier) {
        NodeUpdater.spacer(composer, (UiModifier) modifier);
    }

    /** The changed flags a restart block passes on (ComposerUtils.updateChangedFlags). */
    public static int Y(int flags) {
        return ComposerUtils.updateChangedFlags(flags);
    }

    /**
     * rememberSaveable(inputs, saver, init): the value init (a kc0) made, remembered here and made
     * again when an input changes. The saver is not used: values live as long as the composition.
     */
    public static Object L(Object[] inputs, Object saver, kc0 init, ComposerState composer, int changed) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (invalid || value == ComposerMarkers.EMPTY) {
            value = init.a();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
