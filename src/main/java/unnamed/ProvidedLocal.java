package unnamed;

/**
 * A composition local made with compositionLocalOf (ComposeRuntimeHelpers.localOf). It behaves as
 * every local here: a new provided value recomposes the content below the provider.
 */
public class ProvidedLocal extends CompositionLocalKey {
    public ProvidedLocal(Object defaultFactory) {
        super(defaultFactory);
    }
}
