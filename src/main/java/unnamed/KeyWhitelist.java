package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The "Settings" keys the module reads: the switches, the app sets and the two log options. Only
 * these are mirrored to the LibXposed remote preferences and announced to the system.
 */
public final class KeyWhitelist {
    public static final Set<String> KEYS;

    static {
        LinkedHashSet<String> keys = new LinkedHashSet<>();
        keys.addAll((java.util.List<String>) ConfigExporter.flagKeys);
        keys.addAll((java.util.List<String>) ConfigExporter.setKeys);
        keys.add("logType");
        keys.add("logLevel");
        KEYS = Collections.unmodifiableSet(keys);
    }

    private KeyWhitelist() {
    }
}
