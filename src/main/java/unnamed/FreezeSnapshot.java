package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Freeze statistics for one window, as FreezeStats2.getSnapshot builds it in system_server and as
 * PowerRestrictionUtils.parseRuleConfig reads it back in the app. success is false when
 * statistics are switched off. buckets holds DayEntry bars, apps FreezeRecord rows and recent
 * FreezeEvent entries, newest first. sourceNote is null unless the wake counts are inferred.
 */
public final class FreezeSnapshot {
    public final TriggerType window;
    public final boolean success;
    public final long sinceMillis;
    public final long generatedAtMillis;
    public final int freezeCount;
    public final Map wakeByCategory;
    public final int screenOffWakeCount;
    public final long screenOffMillis;
    public final Map interceptByRule;
    public final int protectedCount;
    public final int killBlockedCount;
    public final long frozenMillisTotal;
    public final List buckets;
    public final List apps;
    public final ArrayList recent;
    public final long memoryBytes;
    public final String sourceNote;

    public FreezeSnapshot(TriggerType window, boolean success, long sinceMillis, long generatedAtMillis,
            int freezeCount, Map wakeByCategory, int screenOffWakeCount, long screenOffMillis, Map interceptByRule,
            int protectedCount, int killBlockedCount, long frozenMillisTotal, List buckets, List apps,
            ArrayList recent, long memoryBytes, String sourceNote) {
        this.window = window;
        this.success = success;
        this.sinceMillis = sinceMillis;
        this.generatedAtMillis = generatedAtMillis;
        this.freezeCount = freezeCount;
        this.wakeByCategory = wakeByCategory;
        this.screenOffWakeCount = screenOffWakeCount;
        this.screenOffMillis = screenOffMillis;
        this.interceptByRule = interceptByRule;
        this.protectedCount = protectedCount;
        this.killBlockedCount = killBlockedCount;
        this.frozenMillisTotal = frozenMillisTotal;
        this.buckets = buckets;
        this.apps = apps;
        this.recent = recent;
        this.memoryBytes = memoryBytes;
        this.sourceNote = sourceNote;
    }
}
