package unnamed;

/** The composition local of the environment owner; null where nothing provides one. */
public final class OwnerLocals {
    public static final ProvidedLocal localOwner = new ProvidedLocal((NoArgFunction) () -> null);

    private OwnerLocals() {
    }
}
