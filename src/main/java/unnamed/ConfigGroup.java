package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.util.List;

/** The setting groups in the order SettingsCache.loadGroupConfig fills them, with their keys. */
public enum ConfigGroup {
    MILLET_FLAGS(List.of("isLog", "simplifyLog", "disableKill", "disableCharge", "disableScreenOnThaw",
            "blockAddPowerSaveWhitelistApps", "batteryChangeObserve", "logToLocal", "freezeStats", "freezeDualApp")),
    DOZE_FLAGS(List.of("dozeLog", "enableDoze", "skipStateCheck", "disableMotionListener")),
    APP_SETS(List.of("whiteAppSet", "messageAppSet", "forceFreezeSet", "blockThawSet", "forbidSyncBinderSet",
            "notFreezeWhenHasFgsSet", "ignoreNetworkWakeSet")),
    LOG_OPTIONS(List.of("logType", "logLevel"));

    public static final EnumEntries<ConfigGroup> entries = EnumEntriesKt.enumEntries(values());

    public final List<String> keys;

    ConfigGroup(List<String> keys) {
        this.keys = keys;
    }

    /** The group a key belongs to, or null for a key of no group. */
    public static ConfigGroup forKey(String key) {
        for (ConfigGroup group : values()) {
            if (group.keys.contains(key)) {
                return group;
            }
        }
        return null;
    }
}
