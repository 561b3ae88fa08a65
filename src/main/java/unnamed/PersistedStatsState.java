/*
 * Value holder for persisted freeze statistics: five millisecond timestamps, a boot id and boot
 * record, a list of days, a uid-keyed map and a recent list. The constructor stores the lists and
 * the map by reference, so the final fields do not stop their contents from changing. equals,
 * hashCode and toString cover all ten fields. bootId and boot may be null, but days,
 * activeFrozenSinceByUid and recent are dereferenced and must be non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class PersistedStatsState {
    public final long baselineSinceMillis;
    public final long bootElapsedMillis;
    public final BootRecord boot;
    public final String bootId;
    public final long bootSinceMillis;
    public final long bootWallClockMillis;
    /**
     * A LinkedHashMap keeps insertion order, so toString lists uids in the order they were added.
     * Map equality still ignores that order.
     */
    public final LinkedHashMap activeFrozenSinceByUid;
    public final ArrayList days;
    public final ArrayList recent;
    public final long savedAtMillis;

    /**
     * The parameter order differs from the field declaration order (baseline, bootSince,
     * bootWallClock, bootElapsed, savedAt, bootId, boot, days, map, recent). Because the five
     * longs share one type, a swap at a call site still compiles.
     */
    public PersistedStatsState(long baselineSinceMillis, long bootSinceMillis, long bootWallClockMillis, long bootElapsedMillis, long savedAtMillis, String bootId, BootRecord boot, ArrayList days, LinkedHashMap activeFrozenSinceByUid, ArrayList recent) {
        this.baselineSinceMillis = baselineSinceMillis;
        this.bootSinceMillis = bootSinceMillis;
        this.bootWallClockMillis = bootWallClockMillis;
        this.bootElapsedMillis = bootElapsedMillis;
        this.savedAtMillis = savedAtMillis;
        this.bootId = bootId;
        this.boot = boot;
        this.days = days;
        this.activeFrozenSinceByUid = activeFrozenSinceByUid;
        this.recent = recent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PersistedStatsState) {
                PersistedStatsState persistedStatsState = (PersistedStatsState) other;
                // bootId and boot are compared null-safely. The two ArrayLists must match element
                // by element in order, while the LinkedHashMap comparison ignores insertion order.
                if (this.baselineSinceMillis == persistedStatsState.baselineSinceMillis && this.bootSinceMillis == persistedStatsState.bootSinceMillis && this.bootWallClockMillis == persistedStatsState.bootWallClockMillis && this.bootElapsedMillis == persistedStatsState.bootElapsedMillis && this.savedAtMillis == persistedStatsState.savedAtMillis && Intrinsics.areEqual(this.bootId, persistedStatsState.bootId) && Intrinsics.areEqual(this.boot, persistedStatsState.boot) && this.days.equals(persistedStatsState.days) && this.activeFrozenSinceByUid.equals(persistedStatsState.activeFrozenSinceByUid) && this.recent.equals(persistedStatsState.recent)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from baselineSinceMillis times 31 and folds in the other four longs in
        // constructor order, then bootId. After that, boot (0 when null), days, the map and recent
        // are each added after multiplying the running value by 31.
        int c = LogFormat.hashString(LogFormat.hashLong(this.savedAtMillis, LogFormat.hashLong(this.bootElapsedMillis, LogFormat.hashLong(this.bootWallClockMillis, LogFormat.hashLong(this.bootSinceMillis, Long.hashCode(this.baselineSinceMillis) * 31, 31), 31), 31), 31), 31, this.bootId);
        BootRecord bootRecord = this.boot;
        return this.recent.hashCode() + ((this.activeFrozenSinceByUid.hashCode() + ((this.days.hashCode() + ((c + (bootRecord == null ? 0 : bootRecord.hashCode())) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PersistedStatsState(baselineSinceMillis=" + baselineSinceMillis + ", bootSinceMillis=" + bootSinceMillis
                + ", bootWallClockMillis=" + bootWallClockMillis + ", bootElapsedMillis=" + bootElapsedMillis
                + ", savedAtMillis=" + savedAtMillis + ", bootId=" + bootId + ", boot=" + boot + ", days=" + days
                + ", activeFrozenSinceByUid=" + activeFrozenSinceByUid + ", recent=" + recent + ")";
    }
}
