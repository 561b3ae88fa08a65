package unnamed;

/** Lookups the text rows of the process list share. */
public final class TextWidgets {
    private TextWidgets() {
    }

    /** The current colour scheme, as provided under ThemeLocals.COLOR_SCHEME. */
    public static ColorPalette colors(ComposerState composer) {
        return (ColorPalette) composer.consume(ThemeLocals.COLOR_SCHEME);
    }
}
