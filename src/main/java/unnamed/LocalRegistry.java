package unnamed;

/** Composition locals of the content colour scheme (StrategyBlock provides contentLocal). */
public final class LocalRegistry {
    /** The content value provided to a section's body; nothing is provided by default. */
    public static final ProvidedLocal contentLocal = new ProvidedLocal((kotlin.jvm.functions.Function0<Object>) () -> null);

    private LocalRegistry() {
    }
}
