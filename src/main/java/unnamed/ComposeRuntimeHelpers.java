package unnamed;

/** Runtime helpers as ScreenContentLambda and DefaultsHolder call them. */
public final class ComposeRuntimeHelpers {
    private ComposeRuntimeHelpers() {
    }

    /** rememberComposableLambda (see ComposableBlock.remember). */
    public static ComposableBlock rememberLambda(int key, Object block, ComposerState composer) {
        return ComposableBlock.remember(key, block, composer);
    }

    /** compositionLocalOf(defaultFactory): a new local whose default is made by defaultFactory. */
    public static ProvidedLocal localOf(Object defaultFactory) {
        return new ProvidedLocal(defaultFactory);
    }
}
