/*
 * Value record of freeze statistics for one time window: counts, durations, per-category and
 * per-rule maps, time buckets, app and recent lists, memory use, a source note and a sample flag.
 * The constructor stores all seventeen arguments and derives two chart views from the bucket list.
 * equals, hashCode and toString cover those seventeen fields but leave out the two derived views.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.Map;

public final class FreezeStatsSnapshot {
    public final List apps;
    public final List buckets;
    public final int freezeCount;
    public final TriggerType window;
    public final long frozenMillisTotal;
    public final int killBlockedCount;
    public final boolean isSample;
    public final long memoryBytes;
    public final Map interceptByRule;
    public final List recent;
    public final long generatedAtMillis;
    public final long sinceMillis;
    public final int protectedCount;
    public final long screenOffMillis;
    public final int screenOffWakeCount;
    public final Map wakeByCategory;
    /**
     * May be null. It is the one field that hashCode guards for null, counting a null note as 0.
     */
    public final String sourceNote;
    /** The chart's bars: the buckets themselves (DayEntry, one per hour or day). */
    public final List chartEntries;
    /** The bars' axis labels, read live from the buckets ("00".."23" or the weekdays). */
    public final List chartLabels;

    public FreezeStatsSnapshot(TriggerType window, long sinceMillis, long generatedAtMillis, int freezeCount, Map wakeByCategory, int screenOffWakeCount, long screenOffMillis, Map interceptByRule, int protectedCount, int killBlockedCount, long frozenMillisTotal, List buckets, List apps, List recent, long memoryBytes, String sourceNote, boolean isSample) {
        this.window = window;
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
        this.isSample = isSample;
        this.chartEntries = buckets;
        // The label list holds no copy. Each get casts the bucket at that index to DayEntry and
        // reads its label, and size follows the bucket list, so later changes to buckets show
        // through. A bucket of any other type makes get throw ClassCastException. The list
        // inherits AbstractList's read-only behaviour, so add and set throw.
        this.chartLabels = new AbstractList<String>() {
            @Override
            public String get(int index) {
                return ((DayEntry) buckets.get(index)).label;
            }

            @Override
            public int size() {
                return buckets.size();
            }
        };
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FreezeStatsSnapshot)) {
            return false;
        }
        FreezeStatsSnapshot that = (FreezeStatsSnapshot) other;
        // Maps and lists compare by content through their own equals. The note goes through
        // ColorMath.equal instead of a direct call, because it can be null.
        return this.window == that.window && this.sinceMillis == that.sinceMillis && this.generatedAtMillis == that.generatedAtMillis && this.freezeCount == that.freezeCount && this.wakeByCategory.equals(that.wakeByCategory) && this.screenOffWakeCount == that.screenOffWakeCount && this.screenOffMillis == that.screenOffMillis && this.interceptByRule.equals(that.interceptByRule) && this.protectedCount == that.protectedCount && this.killBlockedCount == that.killBlockedCount && this.frozenMillisTotal == that.frozenMillisTotal && this.buckets.equals(that.buckets) && this.apps.equals(that.apps) && this.recent.equals(that.recent) && this.memoryBytes == that.memoryBytes && ColorMath.equal(this.sourceNote, that.sourceNote) && this.isSample == that.isSample;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 at each step.
        // LogFormat.hashLong and hashInt take the value, the running hash and the multiplier. A
        // null note adds 0, and isSample's hash is added last with no further multiply.
        int result = this.window.hashCode() * 31;
        int h1 = LogFormat.hashLong(this.sinceMillis, result, 31);
        int h2 = LogFormat.hashLong(this.generatedAtMillis, h1, 31);
        int h3 = LogFormat.hashInt(this.freezeCount, h2, 31);
        int h4 = (this.wakeByCategory.hashCode() + h3) * 31;
        int h5 = LogFormat.hashInt(this.screenOffWakeCount, h4, 31);
        int h6 = LogFormat.hashLong(this.screenOffMillis, h5, 31);
        int h7 = (this.interceptByRule.hashCode() + h6) * 31;
        int h8 = LogFormat.hashInt(this.protectedCount, h7, 31);
        int h9 = LogFormat.hashInt(this.killBlockedCount, h8, 31);
        int h10 = LogFormat.hashLong(this.frozenMillisTotal, h9, 31);
        int h11 = (this.buckets.hashCode() + h10) * 31;
        int h12 = (this.apps.hashCode() + h11) * 31;
        int h13 = (this.recent.hashCode() + h12) * 31;
        int h14 = LogFormat.hashLong(this.memoryBytes, h13, 31);
        String note = this.sourceNote;
        int h15 = (h14 + (note == null ? 0 : note.hashCode())) * 31;
        return Boolean.hashCode(this.isSample) + h15;
    }

    @Override
    public final String toString() {
        return "FreezeStatsSnapshot(window=" + this.window + ", sinceMillis=" + this.sinceMillis + ", generatedAtMillis=" + this.generatedAtMillis + ", freezeCount=" + this.freezeCount + ", wakeByCategory=" + this.wakeByCategory + ", screenOffWakeCount=" + this.screenOffWakeCount + ", screenOffMillis=" + this.screenOffMillis + ", interceptByRule=" + this.interceptByRule + ", protectedCount=" + this.protectedCount + ", killBlockedCount=" + this.killBlockedCount + ", frozenMillisTotal=" + this.frozenMillisTotal + ", buckets=" + this.buckets + ", apps=" + this.apps + ", recent=" + this.recent + ", memoryBytes=" + this.memoryBytes + ", sourceNote=" + this.sourceNote + ", isSample=" + this.isSample + ')';
    }
}
