package unnamed;

/**
 * The value a slot reads as before anything was remembered in it (composer.rememberedValue()
 * returns EMPTY on first composition).
 */
public final class ComposerMarkers {
    public static final ComposerMarkers EMPTY = new ComposerMarkers();
    /** A table with no entries. */
    public static final Table EMPTY_TABLE = new Table();

    private ComposerMarkers() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
