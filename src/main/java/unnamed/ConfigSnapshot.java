package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * One immutable reading of the module's settings: a field per key of the "Settings" group, filled
 * group by group by SettingsCache.loadGroupConfig. A fresh snapshot holds the defaults.
 */
public final class ConfigSnapshot {
    /* MILLET_FLAGS */
    public final boolean isLog;
    public final boolean simplifyLog;
    public final boolean disableKill;
    public final boolean disableCharge;
    public final boolean disableScreenOnThaw;
    public final boolean blockAddPowerSaveWhitelistApps;
    public final boolean batteryChangeObserve;
    public final boolean logToLocal;
    public final boolean freezeStats;
    public final boolean freezeDualApp;
    /* DOZE_FLAGS */
    public final boolean dozeLog;
    public final boolean enableDoze;
    public final boolean skipStateCheck;
    public final boolean disableMotionListener;
    /* APP_SETS */
    public final Set<String> whiteAppSet;
    public final Set<String> messageAppSet;
    public final Set<String> forceFreezeSet;
    public final Set<String> blockThawSet;
    public final Set<String> forbidSyncBinderSet;
    public final Set<String> notFreezeWhenHasFgsSet;
    public final Set<String> ignoreNetworkWake;
    /* LOG_OPTIONS */
    public final String logType;
    public final String logLevel;

    public ConfigSnapshot() {
        this(DefaultSettings.getDefaultBoolean("isLog"), DefaultSettings.getDefaultBoolean("simplifyLog"),
                DefaultSettings.getDefaultBoolean("disableKill"), DefaultSettings.getDefaultBoolean("disableCharge"),
                DefaultSettings.getDefaultBoolean("disableScreenOnThaw"),
                DefaultSettings.getDefaultBoolean("blockAddPowerSaveWhitelistApps"),
                DefaultSettings.getDefaultBoolean("batteryChangeObserve"), DefaultSettings.getDefaultBoolean("logToLocal"),
                DefaultSettings.getDefaultBoolean("freezeStats"), DefaultSettings.getDefaultBoolean("freezeDualApp"),
                DefaultSettings.getDefaultBoolean("dozeLog"), DefaultSettings.getDefaultBoolean("enableDoze"),
                DefaultSettings.getDefaultBoolean("skipStateCheck"), DefaultSettings.getDefaultBoolean("disableMotionListener"),
                Collections.emptySet(), DefaultSettings.getDefaultStringSet("messageAppSet"), Collections.emptySet(),
                Collections.emptySet(), Collections.emptySet(), Collections.emptySet(), Collections.emptySet(), "xposed", "debug");
    }

    public ConfigSnapshot(boolean isLog, boolean simplifyLog, boolean disableKill, boolean disableCharge,
                          boolean disableScreenOnThaw, boolean blockAddPowerSaveWhitelistApps,
                          boolean batteryChangeObserve, boolean logToLocal, boolean freezeStats,
                          boolean freezeDualApp, boolean dozeLog, boolean enableDoze, boolean skipStateCheck,
                          boolean disableMotionListener, Set<String> whiteAppSet, Set<String> messageAppSet,
                          Set<String> forceFreezeSet, Set<String> blockThawSet, Set<String> forbidSyncBinderSet,
                          Set<String> notFreezeWhenHasFgsSet, Set<String> ignoreNetworkWake, String logType,
                          String logLevel) {
        this.isLog = isLog;
        this.simplifyLog = simplifyLog;
        this.disableKill = disableKill;
        this.disableCharge = disableCharge;
        this.disableScreenOnThaw = disableScreenOnThaw;
        this.blockAddPowerSaveWhitelistApps = blockAddPowerSaveWhitelistApps;
        this.batteryChangeObserve = batteryChangeObserve;
        this.logToLocal = logToLocal;
        this.freezeStats = freezeStats;
        this.freezeDualApp = freezeDualApp;
        this.dozeLog = dozeLog;
        this.enableDoze = enableDoze;
        this.skipStateCheck = skipStateCheck;
        this.disableMotionListener = disableMotionListener;
        this.whiteAppSet = whiteAppSet;
        this.messageAppSet = messageAppSet;
        this.forceFreezeSet = forceFreezeSet;
        this.blockThawSet = blockThawSet;
        this.forbidSyncBinderSet = forbidSyncBinderSet;
        this.notFreezeWhenHasFgsSet = notFreezeWhenHasFgsSet;
        this.ignoreNetworkWake = ignoreNetworkWake;
        this.logType = logType;
        this.logLevel = logLevel;
    }

    /**
     * A copy of base with the given values, except that bit i of keep (fields in declaration
     * order) keeps base's value of field i instead.
     */
    public static ConfigSnapshot copyWith(ConfigSnapshot base, boolean isLog, boolean simplifyLog,
                                          boolean disableKill, boolean disableCharge, boolean disableScreenOnThaw,
                                          boolean blockAddPowerSaveWhitelistApps, boolean batteryChangeObserve,
                                          boolean logToLocal, boolean freezeStats, boolean freezeDualApp,
                                          boolean dozeLog, boolean enableDoze, boolean skipStateCheck,
                                          boolean disableMotionListener, Set<String> whiteAppSet,
                                          Set<String> messageAppSet, Set<String> forceFreezeSet,
                                          Set<String> blockThawSet, Set<String> forbidSyncBinderSet,
                                          Set<String> notFreezeWhenHasFgsSet, Set<String> ignoreNetworkWake,
                                          String logType, String logLevel, int keep) {
        return new ConfigSnapshot(
                (keep & 1) != 0 ? base.isLog : isLog,
                (keep & 1 << 1) != 0 ? base.simplifyLog : simplifyLog,
                (keep & 1 << 2) != 0 ? base.disableKill : disableKill,
                (keep & 1 << 3) != 0 ? base.disableCharge : disableCharge,
                (keep & 1 << 4) != 0 ? base.disableScreenOnThaw : disableScreenOnThaw,
                (keep & 1 << 5) != 0 ? base.blockAddPowerSaveWhitelistApps : blockAddPowerSaveWhitelistApps,
                (keep & 1 << 6) != 0 ? base.batteryChangeObserve : batteryChangeObserve,
                (keep & 1 << 7) != 0 ? base.logToLocal : logToLocal,
                (keep & 1 << 8) != 0 ? base.freezeStats : freezeStats,
                (keep & 1 << 9) != 0 ? base.freezeDualApp : freezeDualApp,
                (keep & 1 << 10) != 0 ? base.dozeLog : dozeLog,
                (keep & 1 << 11) != 0 ? base.enableDoze : enableDoze,
                (keep & 1 << 12) != 0 ? base.skipStateCheck : skipStateCheck,
                (keep & 1 << 13) != 0 ? base.disableMotionListener : disableMotionListener,
                (keep & 1 << 14) != 0 ? base.whiteAppSet : whiteAppSet,
                (keep & 1 << 15) != 0 ? base.messageAppSet : messageAppSet,
                (keep & 1 << 16) != 0 ? base.forceFreezeSet : forceFreezeSet,
                (keep & 1 << 17) != 0 ? base.blockThawSet : blockThawSet,
                (keep & 1 << 18) != 0 ? base.forbidSyncBinderSet : forbidSyncBinderSet,
                (keep & 1 << 19) != 0 ? base.notFreezeWhenHasFgsSet : notFreezeWhenHasFgsSet,
                (keep & 1 << 20) != 0 ? base.ignoreNetworkWake : ignoreNetworkWake,
                (keep & 1 << 21) != 0 ? base.logType : logType,
                (keep & 1 << 22) != 0 ? base.logLevel : logLevel);
    }
}
