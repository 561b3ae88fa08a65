package unnamed;

/**
 * How the app theme is chosen: follow the system, always light or always dark, each with or
 * without Monet (colours from the key colour). Without Monet the screens use their fixed colours
 * where they have them.
 */
public enum ThemeMode {
    System,
    Light,
    Dark,
    MonetSystem,
    MonetLight,
    MonetDark;

    /** From the stored "ui_theme_dark_mode" (1 light, 2 dark, else system) and "ui_monet_enabled". */
    public static ThemeMode of(int darkMode, boolean monet) {
        switch (darkMode) {
            case 1:
                return monet ? MonetLight : Light;
            case 2:
                return monet ? MonetDark : Dark;
            default:
                return monet ? MonetSystem : System;
        }
    }

    public boolean isMonet() {
        return this == MonetSystem || this == MonetLight || this == MonetDark;
    }

    /** Whether this mode is dark, given whether the system is dark now. */
    public boolean isDark(boolean systemDark) {
        switch (this) {
            case Light:
            case MonetLight:
                return false;
            case Dark:
            case MonetDark:
                return true;
            default:
                return systemDark;
        }
    }
}
