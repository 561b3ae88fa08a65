package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.reflect.KProperty;

/** The app's "Settings" preferences as the settings screens read them. */
public final class Prefs {
    /** The metadata of the preferences' delegated properties: none are delegated here. */
    public static final KProperty[] properties = new KProperty[0];

    private Prefs() {
    }

    /** Writes mode into editor under {@link Key#MODE}. */
    public static void applyMode(ModeWriter editor, int mode) {
        editor.set(Key.MODE, mode);
    }

    /** The device-protected "Settings" preferences. */
    public static SharedPreferences open(Context context) {
        return SettingsCache.getSettingsPreferences(context);
    }

    /** The boolean setting key, or its default (DefaultSettings) when unset. */
    public static boolean readFlag(SharedPreferences preferences, String key) {
        return SettingsCache.getBooleanSetting(preferences, key);
    }
}
