package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * One day of the stats file: a "D" row (totals, wakes by reason, intercepts by rule, hourly wakes
 * with the screen on and off) and its "DA" app entries. The loader fills a blank one field by field
 * while reading a row; buildState makes one from a DayStats.
 */
public final class PersistedDay {
    public long epochDay;
    public int freezeCount;
    public int wakeCount;
    public long frozenMillis;
    public int protectedCount;
    public int killBlockedCount;
    public long observedMillis;
    public Map kindCounts;
    public Map categoryCounts;
    public int[] hourlyCounts;
    public int[] hourlyExtra;
    public List entries;

    public PersistedDay() {
    }

    public PersistedDay(long epochDay, int freezeCount, int wakeCount, long frozenMillis, int protectedCount,
            int killBlockedCount, long observedMillis, Map kindCounts, Map categoryCounts, int[] hourlyCounts,
            int[] hourlyExtra, List entries) {
        this.epochDay = epochDay;
        this.freezeCount = freezeCount;
        this.wakeCount = wakeCount;
        this.frozenMillis = frozenMillis;
        this.protectedCount = protectedCount;
        this.killBlockedCount = killBlockedCount;
        this.observedMillis = observedMillis;
        this.kindCounts = kindCounts;
        this.categoryCounts = categoryCounts;
        this.hourlyCounts = hourlyCounts;
        this.hourlyExtra = hourlyExtra;
        this.entries = entries;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersistedDay)) {
            return false;
        }
        PersistedDay that = (PersistedDay) other;
        return epochDay == that.epochDay && freezeCount == that.freezeCount && wakeCount == that.wakeCount
                && frozenMillis == that.frozenMillis && protectedCount == that.protectedCount
                && killBlockedCount == that.killBlockedCount && observedMillis == that.observedMillis
                && Objects.equals(kindCounts, that.kindCounts) && Objects.equals(categoryCounts, that.categoryCounts)
                && Arrays.equals(hourlyCounts, that.hourlyCounts) && Arrays.equals(hourlyExtra, that.hourlyExtra)
                && Objects.equals(entries, that.entries);
    }

    @Override
    public int hashCode() {
        int result = Objects.hash(epochDay, freezeCount, wakeCount, frozenMillis, protectedCount, killBlockedCount,
                observedMillis, kindCounts, categoryCounts, entries);
        result = result * 31 + Arrays.hashCode(hourlyCounts);
        return result * 31 + Arrays.hashCode(hourlyExtra);
    }

    @Override
    public String toString() {
        return "PersistedDay(epochDay=" + epochDay + ", freezeCount=" + freezeCount + ", wakeCount=" + wakeCount
                + ", frozenMillis=" + frozenMillis + ", protectedCount=" + protectedCount
                + ", killBlockedCount=" + killBlockedCount + ", observedMillis=" + observedMillis
                + ", kindCounts=" + kindCounts + ", categoryCounts=" + categoryCounts
                + ", hourlyCounts=" + Arrays.toString(hourlyCounts) + ", hourlyExtra=" + Arrays.toString(hourlyExtra)
                + ", entries=" + entries + ")";
    }
}
