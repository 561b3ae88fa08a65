/*
 * Keeps rolling per-app freeze statistics for a seven-day window of local calendar days, plus a
 * running aggregate in today, and saves and restores them as a line-based text file. recordFreeze
 * opens freeze intervals. closeFreezes, accumulateActive and accumulateTime turn elapsed
 * wall-clock time into per-day and per-uid totals, splitting spans at local midnight in zone.
 * getOrCreateDay rolls the window forward. saveToFile snapshots the state through buildState under
 * lock and writes it outside that lock, while loadFromFile parses the file and hands the result to
 * applyState. lock guards the in-memory state and fileLock guards file access; dirty and version
 * tell saveToFile whether a write is needed and whether it was still current when it finished.
 */
package unnamed;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.enums.EnumEntries;

public final class UsageTracker {
    /**
     * Number of SourceType constants; category count arrays are addressed by SourceType ordinal,
     * which runs from 0 to this value minus 1.
     */
    public static final int CATEGORY_COUNT = SourceType.ENTRIES.size();
    /**
     * Number of KeyedEnum constants, the range of ordinals used to address kind count arrays.
     */
    public static final int KIND_COUNT = KeyedEnum.ENTRIES.size();
    /**
     * Change counter bumped by every markDirty call; saveToFile compares it before and after its
     * unlocked write to decide whether dirty may be cleared.
     */
    public long version;
    /**
     * Receives the DispatchTask3 that flushIfDirty builds once it sees unsaved changes.
     */
    public ActionDispatcher2 dispatcher;
    /**
     * Returns a Boolean; when it is false on resume, pausedAt is set to 0, so no frozen time
     * accrues.
     */
    public ValueSupplier2 enabled;
    public ValueSupplier2 provider;
    /**
     * Wall-clock millisecond source read by setPaused, setPausedAndNotify, loadFromFile and
     * saveToFile.
     */
    public ValueSupplier2 clock;
    /**
     * Millisecond value read by buildState and loadFromFile; clock minus this value is what
     * applyState checks against the saved bootWallClockMillis.
     */
    public ValueSupplier2 baseline;
    /**
     * String compared with the saved bootId in applyState to decide whether the saved aggregate
     * and open freezes are restored.
     */
    public ValueSupplier2 label;
    /**
     * Called with a uid by resolvePackageName; a nonempty String result is cached through
     * rememberName.
     */
    public ActionCallback nameResolver;
    public ValueSupplier2 flag;
    public File file;
    public ZoneId zone;
    /**
     * Guards all in-memory statistics; saveToFile and loadFromFile release it before touching the
     * file, which is guarded by fileLock instead.
     */
    public ReentrantLock lock;
    /**
     * Monitor that serializes the read in loadFromFile against the write in saveToFile.
     */
    public Object fileLock;
    /**
     * Volatile; while it is true, accumulateActive credits no frozen time.
     */
    public volatile boolean paused;
    /**
     * Point up to which frozen time has been credited; 0 means no interval is open, which makes
     * accumulateActive return at once.
     */
    public long pausedAt;
    /**
     * Maps a uid to the time from which its frozen time will next be credited; closeFreezes moves
     * each value to its close time after crediting.
     */
    public HashMap freezeTimes;
    /**
     * uid-to-name cache capped at 512 entries by rememberName; nameUids is its reverse and is kept
     * in step by the same method.
     */
    public ConcurrentHashMap uidNames;
    public ConcurrentHashMap nameUids;
    /**
     * Maps an epoch day to its DayStats; getOrCreateDay and applyState keep only the current day
     * and the six before it.
     */
    public HashMap days;
    /**
     * Aggregate that is not reset on day rollover; buildState saves it as the BootRecord, and
     * applyState restores it only when the saved boot matches.
     */
    public StatsHistory today;
    /**
     * Saved baselineSinceMillis, clamped by applyState to at most the load time.
     */
    public long earliest;
    /**
     * Saved bootSinceMillis when the boot matches; otherwise set to the load time.
     */
    public long now;
    /**
     * Latest epoch day handled by getOrCreateDay; a later day triggers the rollover.
     */
    public long lastDay;
    /**
     * Ring buffer of 256 slots: eventHead is the slot addEvent writes next, and eventCount is how
     * many slots hold events, up to 256.
     */
    public FreezeEvent[] recentEvents;
    public int eventHead;
    public int eventCount;
    /**
     * Set by markDirty, overwritten by applyState according to whether saved data was dropped, and
     * cleared by saveToFile only after a write whose version snapshot is still current.
     */
    public boolean dirty;

    /**
     * Turns each SessionStats in cache into a RawAppExport. The second time field is the later of
     * stats.lastTime and value: with lastTime 8000 and value 5000 both time fields are 8000, and
     * with value 9000 the second becomes 9000. An empty cache returns the shared SharedEmptyList.d
     * rather than a new list.
     */
    public static List toSnapshots(ClusterStatsCache cache, long value) {
        if (cache.entries.isEmpty()) {
            return SharedEmptyList.d;
        }

        Collection values = cache.entries.values();
        values.getClass();
        Iterable iterable = (Iterable) values;
        ArrayList records = new ArrayList(bo.a0(iterable, 10));

        for (SessionStats stats : (Iterable<SessionStats>) iterable) {
            long recordedAt = stats.lastTime;
            long resolvedTime = value < recordedAt ? recordedAt : value;
            records.add(new RawAppExport(
                    stats.capacity,
                    stats.count,
                    stats.getTypeCounts(),
                    stats.getCategoryCounts(),
                    recordedAt,
                    resolvedTime,
                    stats.hits,
                    stats.misses,
                    stats.getTopEntries()
            ));
        }

        return records;
    }

    /**
     * Copies positive counts from values into bucket at each SourceType ordinal. Zero or negative
     * counts leave their slot untouched, so the bucket matches the map only if it started zeroed.
     * A map with one key at 3 and another at 0 writes only the first key's slot.
     */
    public static void fillCountsByCategory(int[] bucket, Map values) {
        for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
            SourceType key = (SourceType) entry.getKey();
            int count = ((Number) entry.getValue()).intValue();
            if (count > 0) {
                bucket[key.ordinal()] = count;
            }
        }
    }

    /**
     * Same copy as fillCountsByCategory, addressed by KeyedEnum ordinals; used for the kind counts
     * of days, of the aggregate and of app entries.
     */
    public static void fillCountsByKind(int[] bucket, Map values) {
        for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
            KeyedEnum key = (KeyedEnum) entry.getKey();
            int count = ((Number) entry.getValue()).intValue();
            if (count > 0) {
                bucket[key.ordinal()] = count;
            }
        }
    }

    /**
     * Inverse of fillCountsByCategory: walks SourceType.ENTRIES and emits only slots above zero. A
     * round trip therefore drops zero counts and yields keys in the order IndexedIterator visits
     * the entries.
     */
    public static LinkedHashMap countsToCategoryMap(int[] bucket) {
        LinkedHashMap result = new LinkedHashMap();
        EnumEntries entries = SourceType.ENTRIES;
        entries.getClass();
        IndexedIterator iterator = new IndexedIterator(entries);

        while (iterator.hasNext()) {
            SourceType key = (SourceType) iterator.next();
            int count = bucket[key.ordinal()];
            if (count > 0) {
                result.put(key, count);
            }
        }

        return result;
    }

    /**
     * Same as countsToCategoryMap, over KeyedEnum.ENTRIES; buildState uses both to turn the int
     * arrays back into maps for saving.
     */
    public static LinkedHashMap countsToKindMap(int[] bucket) {
        LinkedHashMap result = new LinkedHashMap();
        EnumEntries entries = KeyedEnum.ENTRIES;
        entries.getClass();
        IndexedIterator iterator = new IndexedIterator(entries);

        while (iterator.hasNext()) {
            KeyedEnum key = (KeyedEnum) iterator.next();
            int count = bucket[key.ordinal()];
            if (count > 0) {
                result.put(key, count);
            }
        }

        return result;
    }

    // Application uids (10000..19999) of any user.
    public static boolean isTrackedUid(int value) {
        // Negative uids and system uids below 10000 are rejected before the modulo, which also
        // keeps a negative remainder out of the range test.
        if (value < 10000) {
            return false;
        }

        // Strips the per-user offset: 1010123 % 100000 is 10123, which lies in range, while
        // 1001000 gives 1000 and is rejected.
        int value2 = value % 100000;
        return 10000 <= value2 && value2 < 20000;
    }

    /**
     * Checks dirty under lock and, only if it is set, hands a DispatchTask3 owning this tracker to
     * dispatcher after releasing the lock. The check is a snapshot, so the state can change before
     * the task runs.
     */
    public final void flushIfDirty() {
        ReentrantLock lock = this.lock;
        lock.lock();

        try {
            if (!this.dirty) {
                return;
            }
        } finally {
            lock.unlock();
        }

        ActionDispatcher2 dispatcherCopy = this.dispatcher;
        DispatchTask3 task = new DispatchTask3(1);
        task.owner = this;
        // Orders the owner store before the task is handed off, so a thread picking up the task
        // sees owner already set.
        VarHandle.storeStoreFence();
        dispatcherCopy.invoke(task);
    }

    /**
     * Credits the span from start to end to uid, in observedMillis and in the uid's lastTime, both
     * per local day and in today. The start is first clamped to the seven-day window: the later of
     * local midnight six days before end's day and end minus 604800000 ms, which is seven days.
     * With end at noon on day 100 and start on day 90, cursor becomes midnight of day 94, because
     * day 93 noon is earlier.
     */
    public final void accumulateTime(int uid, long start, long end) {
        ZoneId zone = this.zone;
        long cursor = start;
        // An empty or reversed span collapses to cursor = end, so the check below returns with
        // nothing credited.
        if (start >= end) {
            cursor = end;
        } else {
            long min = Math.max(epochDayStartMillis(toEpochDay2(end) - 6L), end - 604800000L);
            cursor = Math.max(start, min);
        }

        if (end <= cursor) {
            return;
        }

        long position = cursor;
        // Splits the span at each local midnight: from 23:30 on day N to 00:45 on day N+1, 30
        // minutes go to day N and 45 to day N+1. atStartOfDay follows the zone's rules, so days of
        // unusual length are split at their real starts.
        while (position < end) {
            ZonedDateTime time = Instant.ofEpochMilli(position).atZone(zone);
            long epochDay = time.toLocalDate().toEpochDay();
            long nextMillis = time.toLocalDate().plusDays(1L)
                    .atStartOfDay(zone)
                    .toInstant()
                    .toEpochMilli();
            long dayEnd = end;
            long nextBoundary = nextMillis < dayEnd ? nextMillis : dayEnd;
            long duration = nextBoundary - position;
            if (duration < 0L) {
                duration = 0L;
            }

            if (duration > 0L) {
                // Days missing from the map are skipped, so the time is recorded per day only if
                // the day exists beforehand, as getOrCreateDay ensures before closing freezes.
                ClusterStatsCache day = (DayStats) days.get(epochDay);
                if (day != null) {
                    long updatedTime = day.observedMillis;
                    day.observedMillis = updatedTime + duration;
                    SessionStats stats = day.getOrCreate(uid);
                    long totalTime = stats.lastTime;
                    stats.lastTime = totalTime + duration;
                }
            }

            // Jumping to end when the boundary did not move guarantees that the loop finishes even
            // if the next midnight is not after position.
            if (nextBoundary > position) {
                position = nextBoundary;
            } else {
                position = end;
            }
        }

        // today receives the whole clamped span in one step, whether or not each day was present
        // in days.
        long totalDuration = end - cursor;
        ClusterStatsCache todayStats = this.today;
        long cumulativeTime = todayStats.observedMillis;
        todayStats.observedMillis = cumulativeTime + totalDuration;

        SessionStats todayApp = todayStats.getOrCreate(uid);
        long appTime = todayApp.lastTime;
        todayApp.lastTime = appTime + totalDuration;
    }

    /**
     * Writes into the ring at eventHead and advances it modulo 256, so the 257th event overwrites
     * the first. With head 255 the event lands in slot 255 and head wraps to 0; eventCount stops
     * growing at 256.
     */
    public final void addEvent(FreezeEvent event) {
        FreezeEvent[] entries = this.recentEvents;
        int head = this.eventHead;
        entries[head] = event;
        this.eventHead = (head + 1) % 256;
        int count = this.eventCount;

        if (count < 256) {
            this.eventCount = count + 1;
        }
    }

    /**
     * Replaces the in-memory statistics with a parsed state, given the current clock value,
     * baseline and label. Saved days outside the seven-day window are dropped, the aggregate and
     * open freezes are restored only when the saved boot matches, and the event ring is rebuilt
     * from in-window events. dirty ends true only if some saved entry was discarded, so the
     * cleaned state gets written back. loadFromFile calls it with lock held.
     */
    public final void applyState(PersistedStatsState state, long value, long baseline, String label) {
        String currentLabel = state.bootId;
        FreezeEvent[] events = this.recentEvents;
        HashMap freezeTimes = this.freezeTimes;
        HashMap days = this.days;

        boolean bootChanged2;
        // With both labels nonempty, the flag is simply their equality.
        if (label.length() > 0 && currentLabel.length() > 0) {
            bootChanged2 = label.equals(currentLabel);
        } else {
            // Without labels, clock minus baseline gives a time to compare with the saved
            // bootWallClockMillis, which buildState stored the same way. The flag stays true only
            // when the saved bootElapsedMillis is nonnegative, the current baseline is not below
            // it, and the two times differ by at most 10000 ms: a difference of 4000 keeps it,
            // while 12000 clears it.
            long bootDrift = value - baseline;
            long expectedBootTime = state.bootWallClockMillis;
            long bootDiff = bootDrift - expectedBootTime;
            long bootWallClockDiff = Math.abs(bootDiff);
            long elapsedTime = state.bootElapsedMillis;
            bootChanged2 = true;
            if (elapsedTime >= 0L && baseline >= elapsedTime) {
                if (bootWallClockDiff > 10000L) {
                    bootChanged2 = false;
                }
            } else {
                bootChanged2 = false;
            }
        }

        // The window covers currentDay and the six days before it, seven epoch days in all.
        long currentDay = toEpochDay2(value);
        long oldestDay = currentDay - 6L;
        boolean changed = false;

        days.clear();

        for (PersistedDay record : (List<PersistedDay>) state.days) {
            long recordDay = record.epochDay;
            // Saved days before oldestDay or after currentDay are ignored, so a clock that moved
            // backwards also drops days now in the future.
            if (recordDay >= oldestDay && recordDay <= currentDay) {
                DayStats day = new DayStats(recordDay);
                day.freezeCount = record.freezeCount;
                day.wakeCount = record.wakeCount;
                day.frozenMillis = record.frozenMillis;
                day.protectedCount = record.protectedCount;
                day.killBlockedCount = record.killBlockedCount;
                day.observedMillis = record.observedMillis;
                fillCountsByKind(day.kindCounts, record.kindCounts);
                fillCountsByCategory(day.categoryCounts, record.categoryCounts);
                int[] hourlyCounts = record.hourlyCounts;
                // At most 24 hourly values are copied: a longer saved array is truncated, and a
                // shorter one leaves the remaining slots as they are in the new DayStats.
                int hourlySize = Math.min(24, hourlyCounts.length);
                oe.e(hourlyCounts, day.hourlyCounts, 0, hourlySize, 6);
                int[] extraHourly = record.hourlyExtra;
                int extraHourlySize = Math.min(24, extraHourly.length);
                oe.e(extraHourly, day.hourlyExtra, 0, extraHourlySize, 6);

                for (AppEntry entry : (List<AppEntry>) record.entries) {
                    // applyAppEntry returns false for untracked uids; such entries are dropped and
                    // mark the state as changed.
                    if (!applyAppEntry(day, entry)) {
                        changed = true;
                    }
                }

                days.put(recordDay, day);
            }
        }

        // Makes sure the current day exists, so time credited right after loading has a bucket.
        if (days.get(currentDay) == null) {
            days.put(currentDay, new DayStats(currentDay));
        }

        lastDay = currentDay;
        earliest = state.baselineSinceMillis;
        // A saved baseline in the future is pulled back to the load time.
        if (earliest > value) {
            earliest = value;
        }

        // A fresh aggregate replaces the old one in every case; it is filled from the saved
        // BootRecord only when the boot matched.
        today = new StatsHistory();
        freezeTimes.clear();
        // Only a matching boot restores bootSinceMillis, the BootRecord and the open freezes;
        // otherwise now restarts at the load time and freezeTimes stays empty.
        if (bootChanged2) {
            StatsHistory statsHistory = today;
            now = state.bootSinceMillis;
            if (now > value) {
                now = value;
            }

            // A saved state without a BootRecord leaves the fresh aggregate empty.
            BootRecord snapshot = state.boot;
            if (snapshot != null) {
                statsHistory.freezeCount = snapshot.size;
                statsHistory.wakeCount = snapshot.version;
                statsHistory.frozenMillis = snapshot.timestamp;
                statsHistory.protectedCount = snapshot.hits;
                statsHistory.killBlockedCount = snapshot.misses;
                statsHistory.observedMillis = snapshot.lastAccess;
                fillCountsByKind(statsHistory.kindCounts, snapshot.counters);
                fillCountsByCategory(today.categoryCounts, snapshot.histogram);

                for (AppEntry entry : (List<AppEntry>) snapshot.entries) {
                    if (!applyAppEntry(statsHistory, entry)) {
                        changed = true;
                    }
                }
            }

            // Open freezes are kept for tracked uids whose start is not after the load time.
            // Untracked uids mark the state as changed; tracked ones dropped for a future start do
            // not.
            for (Map.Entry entry : (Set<Map.Entry>) state.activeFrozenSinceByUid.entrySet()) {
                int uid = ((Number) entry.getKey()).intValue();
                long freezeStart = ((Number) entry.getValue()).longValue();
                boolean validUid = isTrackedUid(uid);
                if (validUid && freezeStart <= value) {
                    freezeTimes.put(uid, freezeStart);
                    continue;
                }

                if (!isTrackedUid(uid)) {
                    changed = true;
                }
            }
        } else {
            now = value;
        }

        // Clears all 256 slots before refilling, so no event from before the load survives.
        int index = 0;
        int length = events.length;
        while (index < length) {
            events[index] = null;
            index += 1;
        }

        eventHead = 0;
        eventCount = 0;

        // Events are kept only if they fall between local midnight of oldestDay and the load time
        // and either belong to a tracked uid or are INTERCEPT events from uid 1000. Any in-window
        // event that fails this test marks the state as changed.
        long windowStart = epochDayStartMillis(oldestDay);
        ArrayList keptEvents = new ArrayList();

        for (FreezeEvent event : (List<FreezeEvent>) state.recent) {
            long eventTime = event.time;
            boolean inWindow = windowStart <= eventTime && eventTime <= value;
            boolean acceptedEvent;
            if (!inWindow) {
                acceptedEvent = false;
            } else {
                boolean isTrackedUid = isTrackedUid(event.uid);
                int eventUid = event.uid;
                acceptedEvent = isTrackedUid || event.action == ActionType.INTERCEPT && eventUid == 1000;
            }

            if (windowStart <= event.time
                    && event.time <= value
                    && !acceptedEvent) {
                changed = true;
            }

            if (acceptedEvent) {
                keptEvents.add(event);
            }
        }

        // Re-adding through addEvent restores head and count; names of tracked uids seen in the
        // events are cached along the way.
        for (FreezeEvent event : (List<FreezeEvent>) ao.v0(256, keptEvents)) {
            int eventUid = event.uid;
            String name = event.name;
            if (isTrackedUid(eventUid) && name.length() > 0) {
                rememberName(name, eventUid);
            }

            addEvent(event);
        }

        dirty = changed;
    }

    /**
     * Caches the name for a tracked uid in both directions, ignoring untracked uids and empty
     * names. When the cache already holds 512 uids and this uid is new, one existing uid picked by
     * ao.i0 from the key set is evicted together with its reverse entry.
     */
    public final void rememberName(String name, int uid) {
        ConcurrentHashMap nameToUid = this.nameUids;
        ConcurrentHashMap uidToName = this.uidNames;
        if (!isTrackedUid(uid) || name.length() == 0) {
            return;
        }

        if (uidToName.size() >= 512 && !uidToName.containsKey(uid)) {
            Set keys = ((AbstractMap) uidToName).keySet();
            keys.getClass();
            Integer oldestUid = (Integer) ao.i0((Iterable) keys);
            if (oldestUid != null) {
                String oldName = (String) uidToName.remove(oldestUid);
                if (oldName != null) {
                    // The two-argument remove deletes the reverse entry only while it still points
                    // at the evicted uid, so a name now owned by another uid survives.
                    nameToUid.remove(oldName, oldestUid);
                }
            }
        }

        // put returns the uid's previous name, if any, which decides whether a stale reverse entry
        // must go.
        String existingName = (String) uidToName.put(uid, name);
        // Renaming a uid removes its old name from the reverse map, again only if that name still
        // maps to this uid.
        if (existingName != null && !existingName.equals(name)) {
            nameToUid.remove(existingName, Integer.valueOf(uid));
        }

        nameToUid.put(name, uid);
    }

    /**
     * Returns the DayStats for value's local day, rolling the window forward first when that day
     * is after lastDay. On rollover it creates missing days from the later of lastDay and
     * currentDay minus 6 up to currentDay, closes open freezes at value, prunes days before the
     * window and marks dirty. For lastDay 100 and value on day 103, days 101 to 103 are created
     * and anything before 97 is removed.
     */
    public final DayStats getOrCreateDay(long value) {
        HashMap days = this.days;
        long currentDay = toEpochDay2(value);
        long previousDay = lastDay;
        if (currentDay > previousDay) {
            long retentionStart = currentDay - 6L;
            long startDay = Math.max(previousDay, retentionStart);

            for (long day = startDay; day <= currentDay; day += 1L) {
                if (days.get(day) == null) {
                    days.put(day, new DayStats(day));
                }
            }

            // Runs after the new days exist, because accumulateTime and accumulateActive skip days
            // missing from the map; closing earlier would lose the time that falls into the new
            // days.
            closeFreezes(value, null, value);

            Iterator dayEntries = days.entrySet().iterator();
            while (dayEntries.hasNext()) {
                Map.Entry entry = (Map.Entry) dayEntries.next();
                if (((Number) entry.getKey()).longValue() < retentionStart) {
                    dayEntries.remove();
                }
            }

            lastDay = currentDay;
            markDirty();
        }

        // Also covers a day earlier than lastDay, such as after the clock moved back: that day is
        // created on demand, without a rollover.
        Object cachedDay = days.get(currentDay);
        if (cachedDay == null) {
            cachedDay = new DayStats(currentDay);
            days.put(currentDay, cachedDay);
        }

        return (DayStats) cachedDay;
    }

    /**
     * Local calendar day, in zone, of an epoch-millisecond instant.
     */
    public final long toEpochDay2(long value) {
        return Instant.ofEpochMilli(value).atZone(zone).toLocalDate().toEpochDay();
    }

    /**
     * Rough byte estimate built from fixed costs: a base of 22528, 512 per day, 256 per session
     * plus 48 per named counter, 256 for today, 64 per cached name and 32 per open freeze. One day
     * with one two-counter session and nothing else gives 22528 + 512 + 256 + 96 + 256 = 23648.
     */
    public final long estimateSize() {
        long total = 22528L;
        for (Object value : days.values()) {
            value.getClass();
            DayStats stats = (DayStats) value;
            total += 512L;

            for (Object sessionValue : stats.entries.values()) {
                sessionValue.getClass();
                SessionStats session = (SessionStats) sessionValue;
                total += 256L + ((long) session.entries.size() * 48L);
            }
        }

        total += 256L;

        for (Object value : today.entries.values()) {
            value.getClass();
            SessionStats session = (SessionStats) value;
            total += 256L + ((long) session.entries.size() * 48L);
        }

        total += (long) uidNames.size() * 64L;
        return total + ((long) freezeTimes.size() * 32L);
    }

    /**
     * Snapshots the in-memory state into a PersistedStatsState for saving, with value as the save
     * time. Hourly arrays are copied and count arrays are turned into new maps, so saveToFile can
     * serialize the result after releasing lock.
     */
    public final PersistedStatsState buildState(long value) {
        long baseline = ((Number) this.baseline.invoke()).longValue();
        ArrayList recent = new ArrayList(eventCount);

        // Reads the ring oldest first: index = (eventHead - remaining + 256) % 256. With head 10
        // and 256 events, the first index is 10 and the last is 9; with head 3 and 3 events, the
        // indexes are 0, 1 and 2.
        for (int remaining = eventCount; remaining > 0; remaining -= 1) {
            int index = (eventHead - remaining + 256) % 256;
            FreezeEvent event = recentEvents[index];
            if (event != null) {
                recent.add(event);
            }
        }

        Collection dayValues = days.values();
        dayValues.getClass();
        Iterable sortedDays = ao.s0((Iterable) dayValues, new ComparatorBuilder(11));
        ArrayList dayEntries = new ArrayList(bo.a0(sortedDays, 10));

        for (DayStats day : (Iterable<DayStats>) sortedDays) {
            long dayKey = day.epochDay;
            int freezeCount = day.freezeCount;
            int wakeCount = day.wakeCount;
            long frozenMillis = day.frozenMillis;
            int protectedCount = day.protectedCount;
            int killBlockedCount = day.killBlockedCount;
            long observedMillis = day.observedMillis;
            LinkedHashMap kindCounts = countsToKindMap(day.kindCounts);
            LinkedHashMap categoryCounts = countsToCategoryMap(day.categoryCounts);
            int[] hourlyCopy = day.hourlyCounts;
            int[] hourlyCopyResult = Arrays.copyOf(hourlyCopy, hourlyCopy.length);
            int[] extraCopy = day.hourlyExtra;
            extraCopy = Arrays.copyOf(extraCopy, extraCopy.length);

            Collection entriesCollection = day.entries.values();
            entriesCollection.getClass();
            Iterable entriesIterable = (Iterable) entriesCollection;
            ArrayList sessionEntries = new ArrayList(bo.a0(entriesIterable, 10));

            for (SessionStats session : (Iterable<SessionStats>) entriesIterable) {
                session.getClass();
                sessionEntries.add(toRecord(session));
            }

            dayEntries.add(new PersistedDay(
                    dayKey,
                    freezeCount,
                    wakeCount,
                    frozenMillis,
                    protectedCount,
                    killBlockedCount,
                    observedMillis,
                    kindCounts,
                    categoryCounts,
                    hourlyCopyResult,
                    extraCopy,
                    sessionEntries
            ));
        }

        StatsHistory todayStats = today;
        int todaySize = todayStats.freezeCount;
        int todayVersion = todayStats.wakeCount;
        long todayTimestamp = todayStats.frozenMillis;
        int todayHits = todayStats.protectedCount;
        int todayMisses = todayStats.killBlockedCount;
        long todayLastAccess = todayStats.observedMillis;
        LinkedHashMap todayCounters = countsToKindMap(todayStats.kindCounts);
        LinkedHashMap todayHistogram = countsToCategoryMap(today.categoryCounts);

        Collection todayEntriesCollection = today.entries.values();
        todayEntriesCollection.getClass();
        Iterable todayEntriesIterable = (Iterable) todayEntriesCollection;
        ArrayList todayEntries = new ArrayList(bo.a0(todayEntriesIterable, 10));

        for (SessionStats session : (Iterable<SessionStats>) todayEntriesIterable) {
            session.getClass();
            todayEntries.add(toRecord(session));
        }

        BootRecord boot = new BootRecord(
                todaySize,
                todayVersion,
                todayTimestamp,
                todayHits,
                todayMisses,
                todayLastAccess,
                todayCounters,
                todayHistogram,
                todayEntries
        );

        // Clock minus baseline is stored in the third slot, which loadFromFile reads back as
        // bootWallClockMillis; applyState later recomputes the same difference to check for a
        // matching boot. The argument order matches the S header: baseline since, boot since, that
        // difference, baseline, save time and label.
        long uptimeBefore = value - baseline;
        return new PersistedStatsState(
                earliest,
                now,
                uptimeBefore,
                baseline,
                value,
                (String) label.invoke(),
                boot,
                dayEntries,
                new LinkedHashMap(freezeTimes),
                recent
        );
    }

    /**
     * Credits open freezes up to value, after first crediting active frozen time through
     * accumulateActive. With a non-null allowed set, entries that started before cutoff and whose
     * uid is not in allowed are removed without credit. Every other entry started before value is
     * credited from its start to value and restarted at value, so repeated calls never count time
     * twice: frozen since 1000, a close at 5000 credits 4000 and a later close at 7000 credits
     * 2000.
     */
    public final void closeFreezes(long value, Set allowed, long cutoff) {
        accumulateActive(value);
        HashMap times = freezeTimes;
        if (times.isEmpty()) {
            return;
        }

        Iterator entries = times.entrySet().iterator();
        while (entries.hasNext()) {
            Object next = entries.next();
            next.getClass();
            Map.Entry entry = (Map.Entry) next;
            Object uidValue = entry.getKey();
            uidValue.getClass();
            int uid = ((Number) uidValue).intValue();
            Object freezeValue = entry.getValue();
            freezeValue.getClass();
            long startTime = ((Number) freezeValue).longValue();
            // Entries starting at or after cutoff keep their place even when their uid is not
            // allowed.
            boolean hasCutoff = allowed != null && startTime < cutoff;

            if (hasCutoff && !allowed.contains(Integer.valueOf(uid))) {
                entries.remove();
                continue;
            }

            if (value > startTime) {
                accumulateTime(uid, startTime, value);
                entry.setValue(value);
                markDirty();
            }
        }
    }

    /**
     * Credits the time elapsed since pausedAt to frozenMillis, per local day and in today, then
     * moves pausedAt to value. Nothing happens while paused, when pausedAt is 0, or when value is
     * not after pausedAt. The start is clamped to the same seven-day window as in accumulateTime.
     */
    public final void accumulateActive(long value) {
        long lastTime = pausedAt;
        if (paused || lastTime <= 0L || value <= lastTime) {
            return;
        }

        ZoneId zone = this.zone;
        long windowStart = epochDayStartMillis(toEpochDay2(value) - 6L);
        long minStart = Math.max(windowStart, value - 604800000L);
        long cursor = Math.max(lastTime, minStart);
        if (value > cursor) {
            long position = cursor;
            while (position < value) {
                ZonedDateTime time = Instant.ofEpochMilli(position).atZone(zone);
                long epochDay = time.toLocalDate().toEpochDay();
                long nextMillis = time.toLocalDate().plusDays(1L)
                        .atStartOfDay(zone)
                        .toInstant()
                        .toEpochMilli();
                long dayEnd = value;
                long nextBoundary = nextMillis < dayEnd ? nextMillis : dayEnd;
                long duration = nextBoundary - position;
                if (duration < 0L) {
                    duration = 0L;
                }

                if (duration > 0L) {
                    ClusterStatsCache day = (DayStats) days.get(epochDay);
                    if (day != null) {
                        long total = day.frozenMillis;
                        day.frozenMillis = total + duration;
                    }
                }

                if (nextBoundary > position) {
                    position = nextBoundary;
                } else {
                    position = value;
                }
            }

            // As in accumulateTime, today gets the whole clamped span even if some days were
            // absent.
            long recorded = value - cursor;
            StatsHistory todayStats = today;
            long todayTimestamp = todayStats.frozenMillis;
            todayStats.frozenMillis = todayTimestamp + recorded;
            markDirty();
        }

        // Also reached when the clamp left nothing to credit, so the next call starts from value.
        pausedAt = value;
    }

    /**
     * Sets paused after rolling the day. pausedAt restarts at the clock value only when resuming
     * with enabled true, and is cleared otherwise. Unlike setPausedAndNotify, it credits no time
     * before switching and never flushes.
     */
    public final void setPaused(boolean value) {
        long timestamp = ((Number) clock.invoke()).longValue();
        ReentrantLock lock = this.lock;
        lock.lock();

        try {
            getOrCreateDay(timestamp);
            paused = value;
            if (value || !((Boolean) enabled.invoke()).booleanValue()) {
                pausedAt = 0L;
            } else {
                pausedAt = timestamp;
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Bumping version together with dirty lets saveToFile see changes made while it was writing;
     * this method takes no lock itself.
     */
    public final void markDirty() {
        dirty = true;
        version++;
    }

    /**
     * Switches paused only when the value changes. Pausing first credits running time up to the
     * clock and then clears pausedAt; resuming restarts pausedAt at the clock if enabled returns
     * true. Only a resume with dirty set leads to flushIfDirty, which runs after unlocking, so the
     * dispatcher is called without lock held.
     */
    public final void setPausedAndNotify(boolean value) {
        boolean shouldFlush = false;
        long timestamp = ((Number) clock.invoke()).longValue();
        ReentrantLock lock = this.lock;
        lock.lock();

        try {
            getOrCreateDay(timestamp);
            boolean currentPaused = paused;
            // For an unchanged state, the return inside try still releases lock through finally.
            if (currentPaused == value) {
                return;
            }

            boolean resumedRunning = true;
            if (!currentPaused && value) {
                accumulateActive(timestamp);
                pausedAt = 0L;
                paused = true;
            } else if (currentPaused && !value) {
                paused = false;
                if (!((Boolean) enabled.invoke()).booleanValue()) {
                    pausedAt = 0L;
                } else {
                    pausedAt = timestamp;
                }
                if (!dirty) {
                    resumedRunning = false;
                }

                shouldFlush = resumedRunning;
            }
        } finally {
            lock.unlock();
        }

        if (shouldFlush) {
            flushIfDirty();
        }
    }

    /**
     * Merges a saved app entry into cache for tracked uids. It overwrites count, lastTime, hits
     * and misses and adds positive type and category counts, and the name is cached when nonempty.
     * For untracked uids it returns false without touching cache, which applyState treats as a
     * change to persist.
     */
    public final boolean applyAppEntry(ClusterStatsCache cache, AppEntry entry) {
        int uid = entry.uid;
        String name = entry.name;
        if (!isTrackedUid(uid)) {
            return false;
        }

        if (name.length() > 0) {
            rememberName(name, uid);
        }

        SessionStats stats = cache.getOrCreate(uid);
        HashMap entries = stats.entries;
        stats.count = entry.count;
        stats.lastTime = entry.lastTime;
        stats.hits = entry.hits;
        stats.misses = entry.misses;
        fillCountsByKind(stats.typeCounts, entry.typeCounts);
        fillCountsByCategory(stats.categoryCounts, entry.categoryCounts);

        // At most 16 named counters are kept per app.
        for (Map.Entry counter : (Set<Map.Entry>) entry.entries.entrySet()) {
            String key = (String) counter.getKey();
            int count = ((Number) counter.getValue()).intValue();
            // Counters already present count toward the cap; once 16 are held, a counter is
            // skipped even if its key is already there.
            if (count > 0 && entries.size() < 16) {
                entries.put(key, count);
            }
        }

        return true;
    }

    /**
     * Records a freeze of uid at timestamp. The first freeze of an open interval sets its start in
     * freezeTimes and later ones leave it alone, so time is credited from the earliest unclosed
     * freeze. Counts rise by one in day and in today, and a FREEZE event carrying the cached name,
     * or an empty string, goes into the ring.
     */
    public final void recordFreeze(DayStats day, int uid, String reason, long timestamp) {
        HashMap times = freezeTimes;

        if (!times.containsKey(uid)) {
            times.put(uid, timestamp);
        }

        day.freezeCount++;
        SessionStats dayStats = day.getOrCreate(uid);
        dayStats.count++;

        // today counts every freeze, whichever day it falls on.
        ++today.freezeCount;
        SessionStats stats = today.getOrCreate(uid);
        stats.count++;

        String existingName = (String) uidNames.get(uid);
        if (existingName == null) {
            existingName = "";
        }

        FreezeEvent event = new FreezeEvent(
                timestamp,
                uid,
                existingName,
                ActionType.FREEZE,
                null,
                null,
                reason,
                48
        );
        addEvent(event);
        markDirty();
    }

    /**
     * Returns a display name for uid. Untracked uids get the LogFormat.concat of "uid:" and the
     * uid, cached names come back directly, and otherwise nameResolver is asked. An empty result
     * counts as none, and a name that was found is cached.
     */
    public final String resolvePackageName(int uid) {
        ActionCallback resolveFn = nameResolver;
        if (!isTrackedUid(uid)) {
            return LogFormat.concat("uid:", uid);
        }

        String existing = (String) uidNames.get(uid);
        if (existing != null) {
            return existing;
        }

        Object result;
        try {
            String name = (String) resolveFn.invoke(uid);
            result = null;
            if (name != null) {
                if (name.length() <= 0) {
                    name = null;
                }

                result = name;
            }

            // Secondary users fall back to the app id of the primary user.
            if (result == null && uid >= 100000) {
                int appUid = uid % 100000;
                String resolvedApp = (String) resolveFn.invoke(appUid);
                result = resolvedApp;
                if (resolvedApp != null) {
                    if (resolvedApp.length() <= 0) {
                        resolvedApp = null;
                    }

                    result = resolvedApp;
                }
            }
        } catch (Throwable error) {
            result = jy0.B(error);
        }

        // A FailureResult, from either path, is treated as no name, so resolver errors fall back
        // to the uid form.
        if (result instanceof FailureResult) {
            result = null;
        }

        String resolvedName = (String) result;
        if (resolvedName != null) {
            rememberName(resolvedName, uid);
            return resolvedName;
        }

        return LogFormat.concat("uid:", uid);
    }

    /**
     * Reads file under fileLock and parses it outside that lock. A state is built only when the
     * first nonempty line, as transformed by StringHelpers.H0, passes km0.k against "v1" and a
     * valid S row exists. In that case applyState runs under lock with fresh clock, baseline and
     * label values. Returns true only when a state was applied.
     */
    public final boolean loadFromFile() {
        File sourceFile = file;
        Object source;
        synchronized (fileLock) {
            // A missing or unreadable file is not an error; false tells the caller that nothing
            // was loaded.
            if (!sourceFile.exists() || !sourceFile.canRead()) {
                return false;
            }

            Object content;
            try {
                content = FileTextUtils.b0(sourceFile, wm.a);
            } catch (Throwable error) {
                content = jy0.B(error);
            }

            // A FailureResult from the read becomes null, and the method returns false.
            source = content instanceof FailureResult ? null : content;
        }

        String rawSource = (String) source;
        if (rawSource == null) {
            return false;
        }

        PersistedStatsState state = null;
        // When StringHelpers.w0 accepts the text, parsing is skipped and state stays null.
        if (!StringHelpers.w0(rawSource)) {
            Iterator linesIterator = StringHelpers.x0(rawSource).iterator();
            String firstLine = null;

            // Consumes lines up to the first nonempty one; the same iterator then feeds the record
            // loop, so the header line is never parsed as a record.
            while (true) {
                Iterator lineIterator = (Iterator) linesIterator;
                if (!lineIterator.hasNext()) {
                    break;
                }

                String headerLine = (String) lineIterator.next();
                headerLine = StringHelpers.H0(headerLine).toString();
                if (headerLine.length() > 0) {
                    firstLine = headerLine;
                    break;
                }
            }

            if (km0.k(firstLine, "v1")) {
                StateHeader header = null;
                BootRecord boot = null;
                ArrayList parsedApps = new ArrayList();
                LinkedHashMap parsedDays = new LinkedHashMap();
                LinkedHashMap dayAppMap = new LinkedHashMap();
                LinkedHashMap activeFreezeTimes = new LinkedHashMap();
                ArrayList recentEvents = new ArrayList();

                Iterator recordLines = (Iterator) linesIterator;
                while (recordLines.hasNext()) {
                    String line = (String) recordLines.next();
                    if (!StringHelpers.w0(line)) {
                        // Each record is split on '|' and dispatched on its first field. The case
                        // labels are the hash codes of "D", "F", "R", "S", "BA", "BT" and "DA",
                        // and each case confirms the match with equals. Rows of any other type
                        // fall through and are ignored.
                        List fields = StringHelpers.B0(line, new char[]{'|'});
                        Object typeField = ao.j0(fields);
                        if (typeField != null) {
                            Object type = typeField;
                            switch (((String) typeField).hashCode()) {
                                case 68:
                                    if (((String) type).equals("D")) {
                                        PersistedDay day = null;
                                        // D row: epoch day, freeze and wake counts, frozen millis,
                                        // protected and kill-blocked counts, observed millis, kind
                                        // counts, category counts and two hourly arrays. A null
                                        // from any numeric or array parse drops the row; negative
                                        // numbers are clamped to 0.
                                        if (fields.size() >= 12) {
                                            Long epochDay = StringParsing.o0((String) fields.get(1));
                                            if (epochDay != null) {
                                                long dayValue = epochDay.longValue();
                                                Integer freezeCount = StringParsing.m0((String) fields.get(2));
                                                if (freezeCount != null) {
                                                    int freezes = freezeCount.intValue();
                                                    if (freezes < 0) {
                                                        freezes = 0;
                                                    }

                                                    Integer wakeCount = StringParsing.m0((String) fields.get(3));
                                                    if (wakeCount != null) {
                                                        int wakes = wakeCount.intValue();
                                                        if (wakes < 0) {
                                                            wakes = 0;
                                                        }

                                                        Long frozenMillis = StringParsing.o0((String) fields.get(4));
                                                        if (frozenMillis != null) {
                                                            long frozen = frozenMillis.longValue();
                                                            if (frozen < 0L) {
                                                                frozen = 0L;
                                                            }

                                                            Integer protectedCount = StringParsing.m0((String) fields.get(5));
                                                            if (protectedCount != null) {
                                                                int protectedValue = protectedCount.intValue();
                                                                if (protectedValue < 0) {
                                                                    protectedValue = 0;
                                                                }

                                                                Integer killBlocked = StringParsing.m0((String) fields.get(6));
                                                                if (killBlocked != null) {
                                                                    int blocked = killBlocked.intValue();
                                                                    if (blocked < 0) {
                                                                        blocked = 0;
                                                                    }

                                                                    Long observedMillis = StringParsing.o0((String) fields.get(7));
                                                                    if (observedMillis != null) {
                                                                        long observed = observedMillis.longValue();
                                                                        if (observed < 0L) {
                                                                            observed = 0L;
                                                                        }

                                                                        Map kindCounts = PowerRestrictionUtils.parseSourceCounts((String) fields.get(8));
                                                                        Map categoryCounts = PowerRestrictionUtils.parseCategoryCounts((String) fields.get(9));
                                                                        int[] hourly = PowerRestrictionUtils.parseIntArray((String) fields.get(10));
                                                                        if (hourly != null) {
                                                                            int[] extraHourly = PowerRestrictionUtils.parseIntArray((String) fields.get(11));
                                                                            if (extraHourly != null) {
                                                                                day = new PersistedDay();
                                                                                day.epochDay = dayValue;
                                                                                day.freezeCount = freezes;
                                                                                day.wakeCount = wakes;
                                                                                day.frozenMillis = frozen;
                                                                                day.protectedCount = protectedValue;
                                                                                day.killBlockedCount = blocked;
                                                                                day.observedMillis = observed;
                                                                                day.kindCounts = kindCounts;
                                                                                day.categoryCounts = categoryCounts;
                                                                                day.hourlyCounts = hourly;
                                                                                day.hourlyExtra = extraHourly;
                                                                                VarHandle.storeStoreFence();
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        // A later D row for the same day replaces the earlier one.
                                        if (day != null) {
                                            parsedDays.put(day.epochDay, day);
                                        }
                                    }
                                    continue;
                                case 70:
                                    // F row: an open freeze, kept only with a uid above 0 and a
                                    // nonnegative start; for a repeated uid the last value wins.
                                    if (((String) type).equals("F") && fields.size() >= 3) {
                                        Integer frozenUid = StringParsing.m0((String) fields.get(1));
                                        Long frozenAt = StringParsing.o0((String) fields.get(2));
                                        if (frozenUid != null && frozenUid.intValue() > 0 && frozenAt != null && frozenAt >= 0L) {
                                            activeFreezeTimes.put(frozenUid, frozenAt);
                                        }
                                    }
                                    continue;
                                case 82:
                                    if (((String) type).equals("R")) {
                                        // R rows go through
                                        // PowerRestrictionUtils.parseFrameRecord, and a null
                                        // result drops the row.
                                        FreezeEvent event = PowerRestrictionUtils.parseFrameRecord(fields);
                                        if (event != null) {
                                            recentEvents.add(event);
                                        }
                                    }
                                    continue;
                                case 83:
                                    // Only the first well-formed S row counts; once header is set,
                                    // later S rows are skipped. A malformed S row leaves header
                                    // null, so a later S row can still be accepted.
                                    if (((String) type).equals("S")
                                            && header == null
                                            && fields.size() >= 7) {
                                        Long baselineSince = StringParsing.o0((String) fields.get(1));
                                        if (baselineSince != null) {
                                            long baseline = baselineSince.longValue();
                                            Long bootSince = StringParsing.o0((String) fields.get(2));
                                            if (bootSince != null) {
                                                long boot2 = bootSince.longValue();
                                                Long wallClockMillis = StringParsing.o0((String) fields.get(3));
                                                if (wallClockMillis != null) {
                                                    long wallClock = wallClockMillis.longValue();
                                                    Long bootElapsed = StringParsing.o0((String) fields.get(4));
                                                    if (bootElapsed != null) {
                                                        long elapsed = bootElapsed.longValue();
                                                        Long savedAt = StringParsing.o0((String) fields.get(5));
                                                        if (savedAt != null) {
                                                            long saved = savedAt.longValue();
                                                            // The boot label is read through decodeField,
                                                            // mirroring escapeField in saveToFile.
                                                            String bootId = PowerRestrictionUtils.decodeField((String) fields.get(6));
                                                            StateHeader parsedHeader = new StateHeader();
                                                            parsedHeader.baselineSinceMillis = baseline;
                                                            parsedHeader.bootSinceMillis = boot2;
                                                            parsedHeader.bootWallClockMillis = wallClock;
                                                            parsedHeader.bootElapsedMillis = elapsed;
                                                            parsedHeader.savedAtMillis = saved;
                                                            parsedHeader.bootId = bootId;
                                                            header = parsedHeader;
                                                            VarHandle.storeStoreFence();
                                                        } else {
                                                            header = null;
                                                        }
                                                    } else {
                                                        header = null;
                                                    }
                                                } else {
                                                    header = null;
                                                }
                                            } else {
                                                header = null;
                                            }
                                        } else {
                                            header = null;
                                        }
                                    }
                                    continue;
                                case 2111:
                                    // BA rows are collected even before a BT row appears; they
                                    // reach the state only if a BT row was parsed.
                                    if (((String) type).equals("BA")) {
                                        AppEntry app = null;
                                        if (fields.size() >= 10) {
                                            Integer appUid = StringParsing.m0((String) fields.get(1));
                                            if (appUid != null) {
                                                int uid = appUid.intValue();
                                                String name = PowerRestrictionUtils.decodeField((String) fields.get(2));
                                                Integer count = StringParsing.m0((String) fields.get(3));
                                                if (count != null) {
                                                    int countValue = count.intValue();
                                                    if (countValue < 0) {
                                                        countValue = 0;
                                                    }

                                                    Long lastTime = StringParsing.o0((String) fields.get(4));
                                                    if (lastTime != null) {
                                                        long last = lastTime.longValue();
                                                        if (last < 0L) {
                                                            last = 0L;
                                                        }

                                                        Integer hits = StringParsing.m0((String) fields.get(5));
                                                        if (hits != null) {
                                                            int hitCount = hits.intValue();
                                                            if (hitCount < 0) {
                                                                hitCount = 0;
                                                            }

                                                            Integer misses = StringParsing.m0((String) fields.get(6));
                                                            if (misses != null) {
                                                                int missCount = misses.intValue();
                                                                if (missCount < 0) {
                                                                    missCount = 0;
                                                                }

                                                                Map typeCounts = PowerRestrictionUtils.parseSourceCounts((String) fields.get(7));
                                                                Map categoryCounts = PowerRestrictionUtils.parseCategoryCounts((String) fields.get(8));
                                                                Map entries = PowerRestrictionUtils.parseNamedCounts((String) fields.get(9));
                                                                app = new AppEntry(uid, name, countValue, last, hitCount, missCount, typeCounts, categoryCounts, entries);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        if (app != null) {
                                            parsedApps.add(app);
                                        }
                                    }
                                    continue;
                                case 2130:
                                    // Only the first valid BT row is kept; a malformed one leaves
                                    // boot null, so a later BT row can be used.
                                    if (((String) type).equals("BT") && boot == null) {
                                        boot = null;
                                        if (fields.size() >= 9) {
                                            Integer bootSize = StringParsing.m0((String) fields.get(1));
                                            if (bootSize != null) {
                                                int size = bootSize.intValue();
                                                if (size < 0) {
                                                    size = 0;
                                                }

                                                Integer bootVersion = StringParsing.m0((String) fields.get(2));
                                                if (bootVersion != null) {
                                                    int version = bootVersion.intValue();
                                                    if (version < 0) {
                                                        version = 0;
                                                    }

                                                    Long bootTimestamp = StringParsing.o0((String) fields.get(3));
                                                    if (bootTimestamp != null) {
                                                        long timestamp = bootTimestamp.longValue();
                                                        if (timestamp < 0L) {
                                                            timestamp = 0L;
                                                        }

                                                        Integer hits = StringParsing.m0((String) fields.get(4));
                                                        if (hits != null) {
                                                            int hitCount = hits.intValue();
                                                            if (hitCount < 0) {
                                                                hitCount = 0;
                                                            }

                                                            Integer misses = StringParsing.m0((String) fields.get(5));
                                                            if (misses != null) {
                                                                int missCount = misses.intValue();
                                                                if (missCount < 0) {
                                                                    missCount = 0;
                                                                }

                                                                Long lastAccess = StringParsing.o0((String) fields.get(6));
                                                                if (lastAccess != null) {
                                                                    long access = lastAccess.longValue();
                                                                    if (access < 0L) {
                                                                        access = 0L;
                                                                    }

                                                                    Map counters = PowerRestrictionUtils.parseSourceCounts((String) fields.get(7));
                                                                    Map histogram = PowerRestrictionUtils.parseCategoryCounts((String) fields.get(8));
                                                                    BootRecord parsedBoot = new BootRecord();
                                                                    parsedBoot.size = size;
                                                                    parsedBoot.version = version;
                                                                    parsedBoot.timestamp = timestamp;
                                                                    parsedBoot.hits = hitCount;
                                                                    parsedBoot.misses = missCount;
                                                                    parsedBoot.lastAccess = access;
                                                                    parsedBoot.counters = counters;
                                                                    parsedBoot.histogram = histogram;
                                                                    boot = parsedBoot;
                                                                    VarHandle.storeStoreFence();
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    continue;
                                case 2173:
                                    if (((String) type).equals("DA")) {
                                        EntryPair parsedPair = null;
                                        // DA row: the same fields as a BA row, preceded by an
                                        // epoch day, and grouped into dayAppMap by that day.
                                        if (fields.size() >= 11) {
                                            Long epochDay = StringParsing.o0((String) fields.get(1));
                                            if (epochDay != null) {
                                                Integer appUid = StringParsing.m0((String) fields.get(2));
                                                if (appUid != null) {
                                                    int uid = appUid.intValue();
                                                    String name = PowerRestrictionUtils.decodeField((String) fields.get(3));
                                                    Integer count = StringParsing.m0((String) fields.get(4));
                                                    if (count != null) {
                                                        int countValue = count.intValue();
                                                        if (countValue < 0) {
                                                            countValue = 0;
                                                        }

                                                        Long lastTime = StringParsing.o0((String) fields.get(5));
                                                        if (lastTime != null) {
                                                            long last = lastTime.longValue();
                                                            if (last < 0L) {
                                                                last = 0L;
                                                            }

                                                            Integer hits = StringParsing.m0((String) fields.get(6));
                                                            if (hits != null) {
                                                                int hitCount = hits.intValue();
                                                                if (hitCount < 0) {
                                                                    hitCount = 0;
                                                                }

                                                                Integer misses = StringParsing.m0((String) fields.get(7));
                                                                if (misses != null) {
                                                                    int missCount = misses.intValue();
                                                                    if (missCount < 0) {
                                                                        missCount = 0;
                                                                    }

                                                                    Map typeCounts = PowerRestrictionUtils.parseSourceCounts((String) fields.get(8));
                                                                    Map categoryCounts = PowerRestrictionUtils.parseCategoryCounts((String) fields.get(9));
                                                                    Map entries = PowerRestrictionUtils.parseNamedCounts((String) fields.get(10));
                                                                    AppEntry app = new AppEntry(uid, name, countValue, last, hitCount, missCount, typeCounts, categoryCounts, entries);
                                                                    parsedPair = new EntryPair(epochDay, app);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        // Rows for a day that has no valid D row stay in dayAppMap
                                        // and are never used.
                                        if (parsedPair != null) {
                                            long dayValue = ((Number) parsedPair.first).longValue();
                                            AppEntry app = (AppEntry) parsedPair.second;
                                            Object existingDay = dayAppMap.get(dayValue);
                                            List dayApps;
                                            if (existingDay == null) {
                                                dayApps = new ArrayList();
                                                dayAppMap.put(dayValue, dayApps);
                                            } else {
                                                dayApps = (List) existingDay;
                                            }

                                            dayApps.add(app);
                                        }
                                    }
                                    continue;
                            }
                        }
                    }
                }

                // Without a valid S header the whole file is rejected, even if day rows parsed.
                if (header != null) {
                    BootRecord parsedSnapshot = null;
                    // The app list is attached here because the BA rows and the BT row are parsed
                    // independently.
                    if (boot != null) {
                        int size = boot.size;
                        int version = boot.version;
                        long timestamp = boot.timestamp;
                        int hits = boot.hits;
                        int misses = boot.misses;
                        long lastAccess = boot.lastAccess;
                        Map counters = boot.counters;
                        Map histogram = boot.histogram;
                        parsedSnapshot = new BootRecord(size, version, timestamp, hits, misses, lastAccess, counters, histogram, parsedApps);
                    }

                    Collection dayRecords = parsedDays.values();
                    dayRecords.getClass();
                    Iterable dayIterable = (Iterable) dayRecords;
                    ArrayList dayList = new ArrayList(bo.a0(dayIterable, 10));

                    for (PersistedDay day : (Iterable<PersistedDay>) dayIterable) {
                        long dayValue = day.epochDay;
                        int freezeCount = day.freezeCount;
                        int wakeCount = day.wakeCount;
                        long frozenMillis = day.frozenMillis;
                        int protectedCount = day.protectedCount;
                        int killBlocked = day.killBlockedCount;
                        long observedMillis = day.observedMillis;
                        Map kindCounts = day.kindCounts;
                        Map categoryCounts = day.categoryCounts;
                        int[] hourlyCounts = day.hourlyCounts;
                        int[] hourlyExtra = day.hourlyExtra;
                        // A day with no DA rows gets SharedEmptyList.d as its app list.
                        List apps = (List) dayAppMap.get(dayValue);
                        if (apps == null) {
                            apps = SharedEmptyList.d;
                        }

                        // Days keep parsedDays' order, which is first-insertion order by day,
                        // since LinkedHashMap keeps a replaced key's position.
                        dayList.add(new PersistedDay(dayValue, freezeCount, wakeCount, frozenMillis, protectedCount, killBlocked, observedMillis, kindCounts, categoryCounts, hourlyCounts, hourlyExtra, apps));
                    }

                    long baseline = header.baselineSinceMillis;
                    long boot2 = header.bootSinceMillis;
                    long wallClock = header.bootWallClockMillis;
                    long elapsed = header.bootElapsedMillis;
                    long saved = header.savedAtMillis;
                    String bootId = header.bootId;
                    state = new PersistedStatsState(
                            baseline,
                            boot2,
                            wallClock,
                            elapsed,
                            saved,
                            bootId,
                            parsedSnapshot,
                            dayList,
                            activeFreezeTimes,
                            recentEvents
                    );
                }
            }
        }

        if (state != null) {
            // Clock, baseline and label are read before locking, so their suppliers run without
            // lock held.
            long now = ((Number) clock.invoke()).longValue();
            long baseline = ((Number) this.baseline.invoke()).longValue();
            String label = (String) this.label.invoke();
            ReentrantLock lock = this.lock;
            lock.lock();

            try {
                applyState(state, now, baseline, label);
            } finally {
                lock.unlock();
            }

            return true;
        }

        return false;
    }

    /**
     * Saves the state when there is something to save, returning true only when the write
     * succeeded. Under lock it rolls the day, credits open freezes and builds the state;
     * serializing and writing happen after unlocking, under fileLock. With forceClose false, a
     * clean tracker returns false without crediting anything. With true, freezes are credited
     * first, which can itself set dirty and lead to a save.
     */
    public final boolean saveToFile(boolean forceClose) {
        long closeTime;
        long versionSnapshot = 0L;
        PersistedStatsState state = null;

        ReentrantLock lock = this.lock;
        lock.lock();

        try {
            closeTime = ((Number) clock.invoke()).longValue();
            getOrCreateDay(closeTime);

            // Forcing closes freezes before the dirty check, so the credited time is saved even
            // when nothing else changed.
            if (forceClose) {
                closeFreezes(closeTime, null, closeTime);
            }

            if (!dirty) {
                return false;
            }

            if (!forceClose) {
                // Otherwise freezes are closed only once a save is known to be needed, so a clean
                // tracker stays untouched.
                closeFreezes(closeTime, null, closeTime);
            }

            // Version at snapshot time; any markDirty during the write makes it differ at the end,
            // which keeps dirty set.
            versionSnapshot = version;
            state = buildState(closeTime);
        } finally {
            lock.unlock();
        }

        // The output mirrors what loadFromFile reads: a v1 line, one S header, an optional BT row
        // followed by its BA rows, D rows each followed by their DA rows, then F rows and R rows.
        // Fields are separated by '|', and strings are escaped.
        StringBuilder builder = new StringBuilder(8192);
        builder.append("v1\n");
        builder.append("S|");
        builder.append(state.baselineSinceMillis).append('|');
        builder.append(state.bootSinceMillis).append('|');
        builder.append(state.bootWallClockMillis).append('|');
        builder.append(state.bootElapsedMillis).append('|');
        builder.append(state.savedAtMillis).append('|');
        builder.append(PowerRestrictionUtils.escapeField(state.bootId)).append('\n');

        BootRecord snapshot = state.boot;
        if (snapshot != null) {
            // The aggregate fields go out in BootRecord order: size, version, timestamp, hits,
            // misses and lastAccess, then the two count maps; loadFromFile reads them back by
            // position.
            builder.append("BT|");
            builder.append(snapshot.size).append('|');
            builder.append(snapshot.version).append('|');
            builder.append(snapshot.timestamp).append('|');
            builder.append(snapshot.hits).append('|');
            builder.append(snapshot.misses).append('|');
            builder.append(snapshot.lastAccess).append('|');
            builder.append(PowerRestrictionUtils.formatSourceCounts(snapshot.counters)).append('|');
            builder.append(PowerRestrictionUtils.formatCategoryCounts(snapshot.histogram)).append('\n');

            // BA rows follow the BT row; on load they are reattached to the BootRecord wherever
            // they appear.
            for (AppEntry entry : (List<AppEntry>) snapshot.entries) {
                builder.append("BA|");
                builder.append(entry.uid).append('|');
                builder.append(PowerRestrictionUtils.escapeField(entry.name)).append('|');
                builder.append(entry.count).append('|');
                builder.append(entry.lastTime).append('|');
                builder.append(entry.hits).append('|');
                builder.append(entry.misses).append('|');
                builder.append(PowerRestrictionUtils.formatSourceCounts(entry.typeCounts)).append('|');
                builder.append(PowerRestrictionUtils.formatCategoryCounts(entry.categoryCounts)).append('|');
                builder.append(PowerRestrictionUtils.formatNamedCounts(entry.entries)).append('\n');
            }
        }

        for (PersistedDay day : (List<PersistedDay>) state.days) {
            builder.append("D|");
            builder.append(day.epochDay).append('|');
            builder.append(day.freezeCount).append('|');
            builder.append(day.wakeCount).append('|');
            builder.append(day.frozenMillis).append('|');
            builder.append(day.protectedCount).append('|');
            builder.append(day.killBlockedCount).append('|');
            builder.append(day.observedMillis).append('|');
            builder.append(PowerRestrictionUtils.formatSourceCounts(day.kindCounts)).append('|');
            builder.append(PowerRestrictionUtils.formatCategoryCounts(day.categoryCounts)).append('|');
            builder.append(PowerRestrictionUtils.serializeIntArray(day.hourlyCounts)).append('|');
            builder.append(PowerRestrictionUtils.serializeIntArray(day.hourlyExtra)).append('\n');

            // Each DA row repeats its day, so loadFromFile can group rows without relying on their
            // order.
            for (AppEntry entry : (List<AppEntry>) day.entries) {
                builder.append("DA|");
                builder.append(day.epochDay).append('|');
                builder.append(entry.uid).append('|');
                builder.append(PowerRestrictionUtils.escapeField(entry.name)).append('|');
                builder.append(entry.count).append('|');
                builder.append(entry.lastTime).append('|');
                builder.append(entry.hits).append('|');
                builder.append(entry.misses).append('|');
                builder.append(PowerRestrictionUtils.formatSourceCounts(entry.typeCounts)).append('|');
                builder.append(PowerRestrictionUtils.formatCategoryCounts(entry.categoryCounts)).append('|');
                builder.append(PowerRestrictionUtils.formatNamedCounts(entry.entries)).append('\n');
            }
        }

        // Open freezes are written with start times already moved to the save time for any freeze
        // that began earlier, so a reload resumes crediting from the save.
        for (Map.Entry entry : (Set<Map.Entry>) state.activeFrozenSinceByUid.entrySet()) {
            int uid = ((Number) entry.getKey()).intValue();
            long frozenAt = ((Number) entry.getValue()).longValue();
            builder.append("F|");
            builder.append(uid).append('|');
            builder.append(frozenAt).append('\n');
        }

        // Event rows come out oldest first, the order in which buildState read the ring, and
        // applyState re-adds them in that order.
        for (FreezeEvent event : (List<FreezeEvent>) state.recent) {
            PowerRestrictionUtils.appendFrameRecord(builder, event);
        }

        String payload = builder.toString();
        File sourceFile = file;
        boolean saved;

        synchronized (fileLock) {
            // A missing parent directory is created. A null parent leaves the temporary file
            // relative to the working directory, like a target given without a directory.
            File baseDir = sourceFile.getParentFile();
            if (baseDir != null && !baseDir.exists()) {
                baseDir.mkdirs();
            }

            // Write to a temporary file first, then move it over the target.
            File tempFile = new File(baseDir, sourceFile.getName() + "." + System.nanoTime() + ".tmp");

            // saved stays true unless c0 or a file operation throws; in that case the temporary
            // file is removed and false is returned.
            saved = true;
            try {
                FileTextUtils.c0(tempFile, payload, wm.a);
                // If the rename fails, an existing target is deleted and the rename retried; when
                // that also fails, the payload goes straight to the target through c0.
                if (!tempFile.renameTo(sourceFile)) {
                    if (!sourceFile.exists() || !sourceFile.delete() || !tempFile.renameTo(sourceFile)) {
                        FileTextUtils.c0(sourceFile, payload, wm.a);
                    }
                }
            } catch (Throwable error) {
                if (tempFile.exists()) {
                    try {
                        tempFile.delete();
                    } catch (Throwable ignored) {
                        jy0.B(ignored);
                    }
                }

                saved = false;
            }

            if (saved) {
                // The temporary file can remain when the direct write to the target was used, so
                // it is removed here.
                if (tempFile.exists()) {
                    try {
                        tempFile.delete();
                    } catch (Throwable ignored) {
                        jy0.B(ignored);
                    }
                }
            }
        }

        if (saved) {
            ReentrantLock finalLock = this.lock;
            finalLock.lock();
            try {
                // Clears dirty only if no change landed since the snapshot: saving version 7 while
                // a freeze bumps it to 8 leaves dirty set for the next save.
                if (versionSnapshot == version) {
                    dirty = false;
                }
            } finally {
                finalLock.unlock();
            }
        }

        return saved;
    }

    /**
     * Epoch millisecond of the local midnight that starts the given epoch day in zone;
     * atStartOfDay gives the earliest valid time of the day when midnight does not exist.
     */
    public final long epochDayStartMillis(long value) {
        ZoneId zone = this.zone;
        return LocalDate.ofEpochDay(value)
                .atStartOfDay(zone)
                .toInstant()
                .toEpochMilli();
    }

    /**
     * Converts a SessionStats into the AppEntry form used for saving: the uid comes from capacity,
     * the name from uidNames (empty when uncached), and the named counters are copied into a new
     * LinkedHashMap.
     */
    public final AppEntry toRecord(SessionStats stats) {
        int uid = stats.capacity;
        String existingName = (String) uidNames.get(uid);
        if (existingName == null) {
            existingName = "";
        }

        Map typeCounts = stats.getTypeCounts();
        Map categoryCounts = stats.getCategoryCounts();
        LinkedHashMap topEntries = new LinkedHashMap(stats.entries);

        return new AppEntry(
                uid,
                existingName,
                stats.count,
                stats.lastTime,
                stats.hits,
                stats.misses,
                typeCounts,
                categoryCounts,
                topEntries
        );
    }
}
