package unnamed;

import java.util.Map;

/**
 * The saved statistics of one app in the stats file ("BA" rows of the boot record and "DA" rows of
 * a day): UsageTracker.toRecord makes it from a SessionStats, parses it back from the file and
 * applies it again with applyAppEntry.
 */
public final class AppEntry {
    public final int uid;
    /** The remembered package name; empty when none is known. */
    public final String name;
    public final int count;
    public final long lastTime;
    public final int hits;
    public final int misses;
    /** Counts by source type. */
    public final Map typeCounts;
    /** Counts by wake category. */
    public final Map categoryCounts;
    /** Named counters (at most 16 are kept when applied). */
    public final Map entries;

    public AppEntry(int uid, String name, int count, long lastTime, int hits, int misses, Map typeCounts,
            Map categoryCounts, Map entries) {
        this.uid = uid;
        this.name = name;
        this.count = count;
        this.lastTime = lastTime;
        this.hits = hits;
        this.misses = misses;
        this.typeCounts = typeCounts;
        this.categoryCounts = categoryCounts;
        this.entries = entries;
    }
}
