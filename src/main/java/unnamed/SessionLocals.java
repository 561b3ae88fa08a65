package unnamed;

/** The composition local of the session configuration; null where nothing provides one. */
public final class SessionLocals {
    public static final ProvidedLocal localConfig = new ProvidedLocal((NoArgFunction) () -> null);

    private SessionLocals() {
    }
}
