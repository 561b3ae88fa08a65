package unnamed;

import java.util.LinkedHashSet;

/** Values of the "Settings" keys that were never written: every switch off, every app set empty. */
public abstract class DefaultSettings {

    public static boolean getDefaultBoolean(String key) {
        return false;
    }

    public static LinkedHashSet<String> getDefaultStringSet(String key) {
        return new LinkedHashSet<>();
    }
}
