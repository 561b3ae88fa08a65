package unnamed;

import android.content.SharedPreferences;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Per-app policy writes. A policy such as "whiteAppSet" or "blockThawSet" is a string-set setting
 * holding package names: turning it on for an app adds the app's package name, turning it off
 * removes it. Each write goes through SettingsCache.applyChangedKeys (so the remote settings are
 * pushed and the hooks told), and then onWritten runs.
 */
public final class SettingsWriter {
    private SettingsWriter() {
    }

    /** Puts or removes app's package in the set named key. */
    public static void putBoolean(SharedPreferences prefs, ValueSupplier2 onWritten, AppInfo app, String key, boolean enabled) {
        putAll(prefs, onWritten, app, new EntryPair[]{new EntryPair(key, Boolean.valueOf(enabled))});
    }

    /** Several putBoolean writes (each pair: the set's key and on/off) in one edit. */
    public static void putAll(SharedPreferences prefs, ValueSupplier2 onWritten, AppInfo app, EntryPair[] entries) {
        final LinkedHashMap<String, LinkedHashSet<String>> updated = new LinkedHashMap<>();
        for (EntryPair entry : entries) {
            String key = (String) entry.first;
            LinkedHashSet<String> set = SettingsCache.getStringSetSetting(prefs, key);
            if (((Boolean) entry.second).booleanValue()) {
                set.add(app.packageName);
            } else {
                set.remove(app.packageName);
            }
            updated.put(key, set);
        }
        if (updated.isEmpty()) {
            return;
        }
        ActionCallback edit = editor -> {
            for (Map.Entry<String, LinkedHashSet<String>> change : updated.entrySet()) {
                ((SharedPreferences.Editor) editor).putStringSet(change.getKey(), change.getValue());
            }
            return kotlin.Unit.INSTANCE;
        };
        String firstKey = updated.keySet().iterator().next();
        SettingsCache.applyChangedKeys(prefs, updated.keySet(), updated.size() == 1 ? firstKey : "*", edit);
        if (onWritten != null) {
            onWritten.invoke();
        }
    }
}
