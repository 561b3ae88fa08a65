package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/**
 * The theme root of the app: from the UI settings it provides the theme locals (ThemeLocals)
 * to all content. The mode follows "ui_theme_dark_mode" and Monet; a mode following the system
 * is dark when the context's configuration is in night mode. The colours are built again only
 * when one of their inputs changed.
 */
public final class ThemeRoot {
    private ThemeRoot() {
    }

    /** locals, also providing ThemeLocals.colors, themeMode and variant for settings, and onBackground as content colour. */
    public static CompositionLocalMap provide(CompositionLocalMap locals, SettingsState settings, Context context,
            ComposerState composer) {
        int darkMode = settings.darkMode.getIntValue();
        boolean monet = (Boolean) settings.monetEnabled.getValue();
        int keyColor = settings.keyColor.getIntValue();
        PaletteStyle style = (PaletteStyle) settings.paletteStyle.getValue();
        ColorSpec spec = (ColorSpec) settings.colorSpec.getValue();
        ThemeMode mode = ThemeMode.of(darkMode, monet);
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        boolean dark = mode.isDark(night == Configuration.UI_MODE_NIGHT_YES);
        boolean inputsChanged = composer.changedBoolean(dark) | composer.changedBoolean(monet) | composer.changedInt(keyColor)
                | composer.changed(style) | composer.changed(spec);
        Object colors = composer.rememberedValue();
        if (inputsChanged || colors == ComposerMarkers.EMPTY) {
            colors = ThemeColors.create(dark, monet, keyColor, style, spec);
            composer.updateRememberedValue(colors);
        }
        SchemeVariant variant = monet ? style.variant : SchemeVariant.TONAL_SPOT;
        return locals.with(ThemeLocals.colors, colors).with(ThemeLocals.themeMode, mode).with(ThemeLocals.variant, variant)
                .with(ContentColorLocals.current, new ColorValue(((ThemeColors) colors).onBackground()));
    }
}
