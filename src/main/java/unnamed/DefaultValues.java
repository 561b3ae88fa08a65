package unnamed;

/**
 * Holds a composition local whose default comes from IconFactory kind 2 (0). IconFactory's kinds 2
 * and 3 read it so that this holder is initialised before their defaults are used.
 */
public final class DefaultValues {
    public static final ClampSettingsKey holder = new ClampSettingsKey(new IconFactory(2));

    private DefaultValues() {
    }
}
