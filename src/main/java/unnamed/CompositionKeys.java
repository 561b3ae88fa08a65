package unnamed;

/** Composition locals of dialogs. */
public final class CompositionKeys {
    /** The action that closes the dialog the content sits in; null outside a dialog. */
    public static final ClampSettingsKey CLOSE_ACTION = new ClampSettingsKey((ValueSupplier2) () -> null);

    private CompositionKeys() {
    }
}
