package unnamed;

/** Makes card colours; the defaults are the theme's card colour and text colour. */
public final class CardColorsFactory {
    public static final CardColorsFactory DEFAULTS = new CardColorsFactory();

    private CardColorsFactory() {
    }

    /** Card colours; bit 0 of defaults takes the theme's card colour, bit 1 its text colour. */
    public static CardColorSet colors(long containerColor, long contentColor, ComposerState composer, int defaults) {
        ThemeColors colors = WidgetSupport.colors(composer);
        return new CardColorSet((defaults & 1) != 0 ? colors.cardColor() : containerColor,
                (defaults & 2) != 0 ? colors.textColor() : contentColor);
    }
}
