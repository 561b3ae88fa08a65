package unnamed;

/** LaunchedEffect with two keys. */
public final class LaunchedEffects {
    private LaunchedEffects() {
    }

    /** Runs block (a suspend lambda) while in the composition, restarted when key1 or key2 changes. */
    public static void launch(Object key1, Object key2, FreezeCallback block, ComposerState composer) {
        Effects.disposableEffect(key1, key2, block, composer);
    }
}
