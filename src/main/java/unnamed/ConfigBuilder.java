package unnamed;

import java.util.Map;

/**
 * The header row of a freeze statistics snapshot while PowerRestrictionUtils.parseRuleConfig
 * reads it. The field names are the parser's; in FreezeSnapshot terms type is the window,
 * enabled success, windowMs sinceMillis, threshold generatedAtMillis, delayMs freezeCount,
 * limitSeconds screenOffWakeCount, packageFilter screenOffMillis, whitelistOnly protectedCount,
 * batchSize killBlockedCount, maxEntries frozenMillisTotal, version memoryBytes, label
 * sourceNote, profile wakeByCategory and uidCounts interceptByRule.
 */
public final class ConfigBuilder {
    public TriggerType type;
    public boolean enabled;
    public long windowMs;
    public long threshold;
    public int delayMs;
    public int limitSeconds;
    public long packageFilter;
    public int whitelistOnly;
    public int batchSize;
    public long maxEntries;
    public long version;
    public String label;
    public Map profile;
    public Map uidCounts;
}
