package unnamed;

/** Lookups the text rows of the process list share. */
public final class TextWidgets {
    private TextWidgets() {
    }

    /** The current theme colours, as provided under ThemeLocals.colors. */
    public static ThemeColors colors(ComposerState composer) {
        return (ThemeColors) composer.consume(ThemeLocals.colors);
    }
}
