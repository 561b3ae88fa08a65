package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The cumulative totals of the stats file (the "BT" row and its "BA" app entries), restored only
 * when the file comes from the same boot. size is the freeze count, version the screen-off wake
 * count, timestamp the screen-off time, hits the protections, misses the blocked kills,
 * lastAccess the summed frozen time; counters holds wakes by reason and histogram intercepts by
 * rule. The loader fills a blank one while reading the BT row.
 */
public final class BootRecord {
    public int size;
    public int version;
    public long timestamp;
    public int hits;
    public int misses;
    public long lastAccess;
    public Map counters;
    public Map histogram;
    public List entries;

    public BootRecord() {
    }

    public BootRecord(int size, int version, long timestamp, int hits, int misses, long lastAccess, Map counters,
            Map histogram, List entries) {
        this.size = size;
        this.version = version;
        this.timestamp = timestamp;
        this.hits = hits;
        this.misses = misses;
        this.lastAccess = lastAccess;
        this.counters = counters;
        this.histogram = histogram;
        this.entries = entries;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BootRecord)) {
            return false;
        }
        BootRecord that = (BootRecord) other;
        return size == that.size && version == that.version && timestamp == that.timestamp && hits == that.hits
                && misses == that.misses && lastAccess == that.lastAccess && Objects.equals(counters, that.counters)
                && Objects.equals(histogram, that.histogram) && Objects.equals(entries, that.entries);
    }

    @Override
    public int hashCode() {
        return Objects.hash(size, version, timestamp, hits, misses, lastAccess, counters, histogram, entries);
    }

    @Override
    public String toString() {
        return "BootRecord(size=" + size + ", version=" + version + ", timestamp=" + timestamp + ", hits=" + hits
                + ", misses=" + misses + ", lastAccess=" + lastAccess + ", counters=" + counters
                + ", histogram=" + histogram + ", entries=" + entries + ")";
    }
}
