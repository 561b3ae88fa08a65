package unnamed;

/** The theme colours' composition local under the name the obfuscated call sites read (a). */
public final class gp {
    public static final ClampSettingsKey a = ThemeLocals.colors;

    private gp() {
    }
}
