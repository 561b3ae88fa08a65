/*
 * Keeps one SessionStats per pid in a map capped at 256 entries, alongside public aggregate
 * counters that other code updates directly. getOrCreate returns the record already stored for a
 * pid. When the pid is new, it creates and stores a record, first evicting the least active entry
 * if the map is already full.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class ClusterStatsCache {
    public int wakeCount;
    public int protectedCount;
    public long frozenMillis;
    public int killBlockedCount;
    public int freezeCount;
    public long observedMillis;
    public final int[] kindCounts;
    public final int[] categoryCounts;
    public final HashMap<Integer, SessionStats> entries;

    public ClusterStatsCache() {
        // There is one slot per kind and one per category, sized from the UsageTracker counts.
        this.kindCounts = new int[UsageTracker.KIND_COUNT];
        this.categoryCounts = new int[UsageTracker.CATEGORY_COUNT];
        this.entries = new HashMap<>();
    }

    public final SessionStats getOrCreate(int pid) {
        Integer key = pid;
        HashMap<Integer, SessionStats> entries = this.entries;
        SessionStats existing = entries.get(key);
        if (existing != null) {
            return existing;
        }
        // When full, evict the entry with the smallest total activity.
        if (entries.size() >= 256) {
            int minTotal = Integer.MAX_VALUE;
            int minKey = -1;
            for (Map.Entry<Integer, SessionStats> entry : entries.entrySet()) {
                int entryKey = ((Number) entry.getKey()).intValue();
                SessionStats stats = entry.getValue();
                // The activity total adds count, hits and misses to every type and category
                // counter. For example, count 2, hits 1, misses 0, typeCounts {3} and no category
                // counts give 6. Only a strictly smaller total replaces the current minimum, so on
                // a tie the first entry iterated is evicted.
                int total = stats.count + stats.hits + stats.misses;
                for (int value : stats.typeCounts) {
                    total += value;
                }
                for (int value : stats.categoryCounts) {
                    total += value;
                }
                if (total < minTotal) {
                    minKey = entryKey;
                    minTotal = total;
                }
            }
            // minKey stays -1 when no entry's total is below Integer.MAX_VALUE. In that case
            // nothing is removed before the new record is added.
            if (minKey != -1) {
                entries.remove(Integer.valueOf(minKey));
            }
        }

        SessionStats newStats = new SessionStats(pid);
        entries.put(pid, newStats);
        return newStats;
    }
}
