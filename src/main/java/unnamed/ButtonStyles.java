package unnamed;

/** The colours of a text button: its container and its label. */
public final class ButtonStyles {
    public final long containerColor;
    public final long contentColor;

    public ButtonStyles(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }

    /** The plain button: secondary container with the text colour. */
    static ButtonStyles standard(ComposerState composer) {
        ThemeColors colors = WidgetSupport.colors(composer);
        return new ButtonStyles(colors.secondaryContainer(), colors.textColor());
    }

    /** The text button of dialogs: the same colours as the plain button. */
    public static ButtonStyles textColors(ComposerState composer) {
        return standard(composer);
    }

    /** The emphasised button (the one that confirms): accent container, on-accent label. */
    public static ButtonStyles alternate(ComposerState composer) {
        ThemeColors colors = WidgetSupport.colors(composer);
        return new ButtonStyles(colors.accentColor(), colors.getOnAccentColor());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ButtonStyles && ((ButtonStyles) other).containerColor == containerColor
                && ((ButtonStyles) other).contentColor == contentColor;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(containerColor) * 31 + Long.hashCode(contentColor);
    }
}
