package unnamed;

import java.util.LinkedHashSet;

/**
 * Values of the "Settings" keys that were never written, as the reset dialog states them: "禁止杀后台"
 * (disableKill) on and WeChat as the message app; every other switch off, every other app set empty.
 */
public abstract class DefaultSettings {

    public static boolean getDefaultBoolean(String key) {
        return "disableKill".equals(key);
    }

    public static LinkedHashSet<String> getDefaultStringSet(String key) {
        LinkedHashSet<String> set = new LinkedHashSet<>();
        if ("messageAppSet".equals(key)) {
            set.add("com.tencent.mm");
        }
        return set;
    }
}
