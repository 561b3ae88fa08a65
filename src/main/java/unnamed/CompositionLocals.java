package unnamed;

/** Composition locals of the text field decorations. */
public final class CompositionLocals {
    /** Whether cursor animations run (on by default). */
    public static final ProvidedLocal LOCAL_ENABLED = new ProvidedLocal((NoArgFunction) () -> Boolean.TRUE);
    /** The window the composition is shown in. */
    public static final ProvidedLocal LOCAL_WINDOW_INFO = new ProvidedLocal((NoArgFunction) () -> {
        throw new IllegalStateException("CompositionLocal LocalWindowInfo not present");
    });

    private CompositionLocals() {
    }
}
