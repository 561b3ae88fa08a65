package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's "Settings" preferences as the settings screens read them. */
public final class Prefs {
    private Prefs() {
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
