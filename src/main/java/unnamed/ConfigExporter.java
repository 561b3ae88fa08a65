/*
 * Serializes the settings stored in shared preferences into a pretty-printed JSON string. Each key
 * in flagKeys becomes a boolean. Each key in setKeys becomes an array of strings that is mapped,
 * filtered and sorted. Two string settings, for log type and log level, are added with fallback
 * values. Any failure, including a checked JSONException, is rethrown unchecked.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ConfigExporter {
    /**
     * Boolean settings exported by name, in this order, as fourteen JSON booleans.
     */
    public static final List flagKeys = ArrayFactory.listOf(new String[]{
            "isLog", "simplifyLog", "disableKill", "disableCharge", "disableScreenOnThaw",
            "blockAddPowerSaveWhitelistApps", "batteryChangeObserve", "logToLocal", "dozeLog",
            "enableDoze", "skipStateCheck", "disableMotionListener", "freezeStats", "freezeDualApp"
    });
    /**
     * String-set settings exported by name, each written as a sorted JSON array.
     */
    public static final List setKeys = ArrayFactory.listOf(new String[]{
            "whiteAppSet", "messageAppSet", "forceFreezeSet", "blockThawSet",
            "forbidSyncBinderSet", "notFreezeWhenHasFgsSet", "ignoreNetworkWakeSet"
    });

    public static String buildSettingsJson(Context context) {
        try {
            SharedPreferences preferences = SettingsCache.getSettingsPreferences(context);
            JSONObject json = new JSONObject();
            for (String key : (List<String>) flagKeys) {
                json.put(key, SettingsCache.getBooleanSetting(preferences, key));
            }
            for (String key : (List<String>) setKeys) {
                LinkedHashSet values = SettingsCache.getStringSetSetting(preferences, key);
                JSONArray array = new JSONArray();
                // Wraps the set as a lazy sequence; the mapper and filter dispatchers are applied
                // only when addAllTo drains it into the list.
                ListRequest request = new ListRequest(1);
                request.iterable = values;
                VarHandle.storeStoreFence();
                HookDispatcher2 mapper = new HookDispatcher2(16);
                MappedSequence source = new MappedSequence(request, mapper);
                HookDispatcher2 filter = new HookDispatcher2(17);
                FilteredSequence filtered = new FilteredSequence(source, true, filter);
                ArrayList list = new ArrayList<>();
                CollectionUtils.addAllTo(filtered, list);
                // Sorting uses natural order, so the elements must be mutually comparable. For
                // example {"b","a"} is written as ["a","b"]. An empty or single-element list is
                // left as is.
                if (list.size() > 1) {
                    Collections.sort(list);
                }
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    array.put((String) list.get(i));
                }
                json.put(key, array);
            }
            String string = preferences.getString("logType", "xposed");
            // Guards against a null result so logType is always a string, defaulting to xposed;
            // logLevel below does the same with debug.
            if (string == null) string = "xposed";
            json.put("logType", string);
            String string2 = preferences.getString("logLevel", "debug");
            if (string2 == null) string2 = "debug";
            json.put("logLevel", string2);
            // Nested values are indented by two spaces per level.
            String string3 = json.toString(2);
            return string3;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this throws the original throwable unchanged; the
        // RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
