package unnamed;

import android.content.SharedPreferences;

/**
 * The UI settings read at start, each in an observable state: show the freeze statistics page,
 * dark mode (int: 0 follow the system, 1 light, 2 dark), Monet colours, key colour, palette style,
 * colour spec, blur, floating bottom bar and its blur.
 */
public final class SettingsState {
    public final int kind;
    public SharedPreferences preferences;
    public MutableState showTombStats;
    public MutableIntState darkMode;
    public MutableState monetEnabled;
    public MutableIntState keyColor;
    public MutableState paletteStyle;
    public MutableState colorSpec;
    public MutableState enableBlur;
    public MutableState floatingBar;
    public MutableState floatingBarBlur;

    public SettingsState(int kind) {
        this.kind = kind;
    }
}
