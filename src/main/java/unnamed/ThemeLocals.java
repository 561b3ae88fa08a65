package unnamed;

/**
 * Composition locals of the theme. The theme root provides colors (ThemeColors), themeMode
 * (ThemeMode) and variant (the SchemeVariant in use); below it screens consume them.
 */
public final class ThemeLocals {
    public static final ClampSettingsKey colors = new ClampSettingsKey(() -> ThemeColors.LIGHT);
    public static final ClampSettingsKey themeMode = new ClampSettingsKey(() -> ThemeMode.System);
    public static final ClampSettingsKey variant = new ClampSettingsKey(() -> SchemeVariant.TONAL_SPOT);

    private ThemeLocals() {
    }

    /** Whether the theme in effect here is dark. */
    public static boolean isDarkTheme(ComposerState composer) {
        return ((ThemeColors) composer.consume(colors)).dark;
    }
}
