package unnamed;

/**
 * The composition locals of the Android host: the Context and the View the composition runs in.
 * The host view (AppComposeView) provides both at the root; read where nothing provides them,
 * they fail, as there is no sensible default.
 */
public final class AndroidLocals {
    public static final ProvidedLocal context = new ProvidedLocal((NoArgFunction) () -> {
        throw new IllegalStateException("CompositionLocal context not present");
    });
    public static final ProvidedLocal LOCAL_VIEW = new ProvidedLocal((NoArgFunction) () -> {
        throw new IllegalStateException("CompositionLocal LOCAL_VIEW not present");
    });

    private AndroidLocals() {
    }
}
