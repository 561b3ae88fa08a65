/*
 * Collects freeze statistics into the single UsageTracker held in statsStore. The record methods
 * return early for untracked uids or disabled stats. Otherwise they count thaws, intercepts and
 * protection hits into both the current day bucket and the running totals in tracker.today, hand
 * freezes to recordFreeze, and push a FreezeEvent into a 256-slot ring. getSnapshot reads these
 * structures under tracker.lock and builds a FreezeSnapshot for one of three ranges. init restores
 * the stats file, schedules a task every 30 minutes and registers a SCREEN_ON/SCREEN_OFF receiver
 * with up to three delayed retries; release undoes this and saves.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import java.io.File;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;

/**
 * 墓碑统计记录器：把冻结、解冻、拦截、保护事件写入 [UsageTracker]，并监听亮灭屏广播。
 */
public abstract class FreezeStats2 {
    public static volatile boolean initialized;
    /**
     * Created once by init and shut down and cleared by release, both while holding lock, so
     * repeated init calls reuse the same scheduler.
     */
    public static volatile ScheduledExecutorService scheduler;
    /**
     * Non-null only after registerReceiver succeeded; registerScreenReceiver and
     * scheduleRegisterRetry return early while it is set, and release unregisters it through
     * appContext.
     */
    public static volatile DeviceStateReceiver screenReceiver;
    /**
     * The context the receiver was registered on, the application context when one exists, kept so
     * release unregisters from the same context.
     */
    public static volatile Context appContext;

    /** 广播注册失败后的补挂次数（上限 3）。 */
    public static int retryCount;
    public static Handler retryHandler; // 主线程补注册广播接收器。
    /**
     * Forced at the start of init; an exception thrown there is caught so init goes on to load the
     * file.
     */
    public static final SerializableLazy lazyValue;
    /**
     * The one tracker every method here reads and writes; its maps, counters and ring are guarded
     * by its own ReentrantLock, not by lock.
     */
    public static final UsageTracker statsStore;
    /**
     * Held in init, release and registerScreenReceiver around the scheduler, receiver and retry
     * fields.
     */
    public static final Object lock;

    static {
        StatsSupplier nameSource = new StatsSupplier(23);
        lazyValue = new SerializableLazy(nameSource);
        // Stats persist to this fixed path; init logs the same path when the load reports a
        // restore.
        File file = new File("/data/system/XMillet/stats.v1");
        StatsSupplier clock = new StatsSupplier(25);
        StatsSupplier configSource = new StatsSupplier(26);
        StatsSupplier optionSource = new StatsSupplier(27);
        StatsSupplier enabled = new StatsSupplier(28);
        ActionDispatcher2 ioRunner = new ActionDispatcher2(0);
        StatsSupplier frozenUids = new StatsSupplier(29);
        ActionDispatcher2 dispatcher = new ActionDispatcher2(1);
        CapabilityFlag thawEventSupport = new CapabilityFlag(0);
        ZoneId zone = ZoneId.systemDefault();
        // The tracker is wired by hand; paused starts as true, and registerScreenReceiver later
        // passes the current interactive state to setPaused.
        UsageTracker tracker = new UsageTracker();
        tracker.file = file;
        tracker.zone = zone;
        tracker.clock = clock;
        tracker.baseline = configSource;
        tracker.label = optionSource;
        tracker.enabled = enabled;
        tracker.nameResolver = ioRunner;
        tracker.flag = frozenUids;
        tracker.dispatcher = dispatcher;
        tracker.provider = thawEventSupport;
        tracker.lock = new ReentrantLock();
        tracker.fileLock = new Object();
        tracker.paused = true;
        tracker.freezeTimes = new HashMap<>();
        tracker.uidNames = new ConcurrentHashMap<>();
        tracker.nameUids = new ConcurrentHashMap<>();
        HashMap days = tracker.days = new HashMap<>();
        tracker.today = new StatsHistory();
        // Ring of the latest events; getSnapshot wraps indexes with the literal 256, so the array
        // length must stay 256.
        tracker.recentEvents = new FreezeEvent[256];
        // The first clock reading sets both earliest and now, which bound the week and all-time
        // ranges in getSnapshot, and seeds the day map with a bucket for that epoch day.
        long startMillis = ((Number) clock.invoke()).longValue();
        tracker.earliest = startMillis;
        tracker.now = startMillis;
        Long startDay = tracker.lastDay = tracker.toEpochDay2(startMillis);
        long lastDay = tracker.lastDay;
        days.put(startDay, new DayStats(lastDay));
        statsStore = tracker;
        lock = new Object();
    }

    /** 按范围（今日 / 近 7 日 / 全部）生成统计快照。 */
    public static FreezeSnapshot getSnapshot(TriggerType trigger) {
        UsageTracker tracker = statsStore;
        HashMap days = tracker.days;
        int categoryCount = UsageTracker.CATEGORY_COUNT;
        int typeCount = UsageTracker.KIND_COUNT;
        // The enabled flag, the clock, the frozen set and the thaw-event provider are all invoked
        // before tracker.lock is taken; frozenSet is fetched only when stats are enabled and stays
        // null otherwise.
        boolean enabled = (Boolean) tracker.enabled.invoke();
        ValueSupplier2 clock = tracker.clock;
        long closeTime = ((Number) clock.invoke()).longValue();
        Set frozenSet = enabled ? (Set) tracker.flag.invoke() : null;
        boolean hasThawEvent = (Boolean) tracker.provider.invoke();
        ReentrantLock trackerLock = tracker.lock;
        trackerLock.lock();
        long now;
        long startMillis;
        int[] typeCounts;
        int[] categoryCounts;
        List points = SharedEmptyList.d;
        long frozenMillis = 0L;
        int protectCount;
        int freezeCount;
        Iterable summaries;
        long closedMillis;
        int closedCount;
        ArrayList events;
        LinkedHashMap typeMap;
        LinkedHashMap categoryMap;
        int activeThaws;
        long storeSize;
        try {
            // now is read again under the lock and drives the day and the range start, while
            // closeTime, read before locking, is what closeFreezes receives.
            now = ((Number) clock.invoke()).longValue();
            long day = tracker.toEpochDay2(now);
            // Makes sure today has a bucket before any range reads the day map.
            tracker.getOrCreateDay(now);
            // Open intervals are settled only when enabled, which is also the only case where
            // frozenSet is non-null.
            if (enabled) {
                tracker.closeFreezes(now, frozenSet, closeTime);
            }
            // Ordinal 0 starts at the start of today and 1 at the start of the day six days back,
            // both raised to earliest, so a tracker begun at 15:00 today reports today from 15:00;
            // ordinal 2 starts at tracker.now and any other ordinal throws.
            int rangeOrdinal = trigger.ordinal();
            if (rangeOrdinal != 0) {
                if (rangeOrdinal != 1) {
                    if (rangeOrdinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    startMillis = tracker.now;
                } else {
                    startMillis = Math.max(tracker.epochDayStartMillis(day - 6L), tracker.earliest);
                }
            } else {
                startMillis = Math.max(tracker.epochDayStartMillis(day), tracker.earliest);
            }
            // Fresh arrays per call, so summing the week never writes into stored buckets.
            typeCounts = new int[typeCount];
            categoryCounts = new int[categoryCount];
            int ordinal = trigger.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // All-time range copies the running totals in tracker.today, which every
                    // record method updates alongside the day bucket and reset replaces; points
                    // keeps its initial value, so this range has no chart series.
                    ClusterStatsCache total = tracker.today;
                    freezeCount = total.freezeCount;
                    oe.e(total.kindCounts, typeCounts, 0, 0, 14);
                    ClusterStatsCache total1 = tracker.today;
                    activeThaws = total1.wakeCount;
                    frozenMillis = total1.frozenMillis;
                    oe.e(total1.categoryCounts, categoryCounts, 0, 0, 14);
                    ClusterStatsCache total2 = tracker.today;
                    protectCount = total2.protectedCount;
                    closedCount = total2.killBlockedCount;
                    closedMillis = total2.observedMillis;
                    // The observed span for every app here is now minus tracker.now, the time
                    // since start or the last reset.
                    summaries = UsageTracker.toSnapshots(total2, now - startMillis);
                } else {
                    // Week range covers seven epoch days ending today, e.g. day 19000 gives 18994
                    // through 19000.
                    long firstDay = day - 6L;
                    InclusiveIntRange span = uy0.V(0, 7);
                    ArrayList dayPoints = new ArrayList<>(bo.a0(span, 10));
                    Iterator iterator = span.iterator();
                    // One chart point per day, labelled with the weekday name and carrying the
                    // sums of that day's two hourly arrays; a missing bucket or array counts as 0.
                    while (((IntRangeIterator) iterator).f) {
                        long epochDay = ((PrimitiveIntIterator) iterator).nextInt() + firstDay;
                        DayStats dayStats = (DayStats) days.get(epochDay);
                        DayOfWeek dayOfWeek = LocalDate.ofEpochDay(epochDay).getDayOfWeek();
                        String label;
                        if (dayOfWeek == null) {
                            ContinuationErrors.noWhenBranch();
                            label = null;
                        } else {
                            switch (dayOfWeek) {
                                case MONDAY:
                                    label = "周一";
                                    break;
                                case TUESDAY:
                                    label = "周二";
                                    break;
                                case WEDNESDAY:
                                    label = "周三";
                                    break;
                                case THURSDAY:
                                    label = "周四";
                                    break;
                                case FRIDAY:
                                    label = "周五";
                                    break;
                                case SATURDAY:
                                    label = "周六";
                                    break;
                                case SUNDAY:
                                    label = "周日";
                                    break;
                                default:
                                    ContinuationErrors.noWhenBranch();
                                    label = null;
                                    break;
                            }
                        }
                        // recordThaw bumps hourlyCounts while tracker.paused is true and
                        // hourlyExtra otherwise, so the two totals split thaws by that flag.
                        int pausedTotal = dayStats != null && dayStats.hourlyCounts != null
                                ? oe.s(dayStats.hourlyCounts) : 0;
                        int activeTotal = dayStats != null && dayStats.hourlyExtra != null
                                ? oe.s(dayStats.hourlyExtra) : 0;
                        dayPoints.add(new DayEntry(pausedTotal, activeTotal, label));
                    }
                    HashMap merged = new HashMap<>();
                    closedMillis = 0L;
                    freezeCount = 0;
                    activeThaws = 0;
                    protectCount = 0;
                    closedCount = 0;
                    // Sums the seven buckets field by field; days without a bucket, such as those
                    // before start or reset, add nothing.
                    for (int offset = 0; offset < 7; offset++) {
                        ClusterStatsCache bucket = (DayStats) days.get(offset + firstDay);
                        if (bucket != null) {
                            freezeCount += bucket.freezeCount;
                            for (int t = 0; t < typeCount; t++) {
                                typeCounts[t] += bucket.kindCounts[t];
                            }
                            activeThaws += bucket.wakeCount;
                            frozenMillis += bucket.frozenMillis;
                            for (int t = 0; t < categoryCount; t++) {
                                categoryCounts[t] += bucket.categoryCounts[t];
                            }
                            protectCount += bucket.protectedCount;
                            closedCount += bucket.killBlockedCount;
                            closedMillis += bucket.observedMillis;
                            // Per-uid stats from different days merge into one SessionStats per
                            // uid, created on first sight; reason counts add up too, e.g. a reason
                            // seen 2 times one day and 3 another gives 5.
                            for (Map.Entry entry : bucket.entries.entrySet()) {
                                int uid = ((Number) entry.getKey()).intValue();
                                SessionStats source = (SessionStats) entry.getValue();
                                Integer key = uid;
                                Object existing = merged.get(key);
                                if (existing == null) {
                                    SessionStats created = new SessionStats(uid);
                                    merged.put(key, created);
                                    existing = created;
                                }
                                SessionStats target = (SessionStats) existing;
                                target.count += source.count;
                                for (int t = 0; t < typeCount; t++) {
                                    target.typeCounts[t] += source.typeCounts[t];
                                }
                                for (int t = 0; t < categoryCount; t++) {
                                    target.categoryCounts[t] += source.categoryCounts[t];
                                }
                                // lastTime is summed as the uid's frozen time over the week.
                                target.lastTime += source.lastTime;
                                target.hits += source.hits;
                                target.misses += source.misses;
                                for (Map.Entry reasonEntry : source.entries.entrySet()) {
                                    String reason = (String) reasonEntry.getKey();
                                    int count = ((Number) reasonEntry.getValue()).intValue();
                                    HashMap reasons = target.entries;
                                    Integer previous = (Integer) reasons.get(reason);
                                    reasons.put(reason, (previous != null ? previous.intValue() : 0) + count);
                                }
                            }
                        }
                    }
                    Collection values = merged.values();
                    Iterable mergedSessions = (Iterable) values;
                    ArrayList weekSummaries = new ArrayList<>(bo.a0(mergedSessions, 10));
                    for (SessionStats session : (Iterable<SessionStats>) mergedSessions) {
                        int uid = session.capacity;
                        int sessionFreezes = session.count;
                        LinkedHashMap sessionTypes = session.getTypeCounts();
                        LinkedHashMap sessionCategories = session.getCategoryCounts();
                        long sessionFrozen = session.lastTime;
                        long elapsed = now - startMillis;
                        // The span is never shorter than the frozen time: 3 h elapsed with 5 h
                        // frozen reports a 5 h span, so the frozen share cannot pass the whole.
                        long spanMillis = elapsed < sessionFrozen ? sessionFrozen : elapsed;
                        int hits = session.hits;
                        int sessionClosed = session.misses;
                        List reasonList = session.getTopEntries();
                        weekSummaries.add(new RawAppExport(uid, sessionFreezes, sessionTypes, sessionCategories,
                                sessionFrozen, spanMillis, hits, sessionClosed, reasonList));
                    }
                    summaries = weekSummaries;
                    points = dayPoints;
                }
            } else {
                // Today range builds 24 hourly points with two-digit labels, hour 7 as "07" and 14
                // as "14".
                DayStats dayStats = (DayStats) days.get(day);
                InclusiveIntRange span = uy0.V(0, 24);
                ArrayList hourPoints = new ArrayList<>(bo.a0(span, 10));
                Iterator iterator = span.iterator();
                while (((IntRangeIterator) iterator).f) {
                    int hour = ((PrimitiveIntIterator) iterator).nextInt();
                    String label = hour < 10 ? "0" + hour : String.valueOf(hour);
                    int pausedCount = dayStats != null && dayStats.hourlyCounts != null
                            ? dayStats.hourlyCounts[hour] : 0;
                    int activeCount = dayStats != null && dayStats.hourlyExtra != null
                            ? dayStats.hourlyExtra[hour] : 0;
                    hourPoints.add(new DayEntry(pausedCount, activeCount, label));
                }
                // Without a bucket every count stays 0 and frozenMillis keeps its initial 0.
                if (dayStats != null) {
                    freezeCount = dayStats.freezeCount;
                    oe.e(dayStats.kindCounts, typeCounts, 0, 0, 14);
                    activeThaws = dayStats.wakeCount;
                    frozenMillis = dayStats.frozenMillis;
                    oe.e(dayStats.categoryCounts, categoryCounts, 0, 0, 14);
                    protectCount = dayStats.protectedCount;
                    closedCount = dayStats.killBlockedCount;
                    closedMillis = dayStats.observedMillis;
                    // points briefly holds the app summaries; they move to summaries below and
                    // points is replaced by the hourly series.
                    points = UsageTracker.toSnapshots(dayStats, now - startMillis);
                } else {
                    closedMillis = 0L;
                    freezeCount = 0;
                    protectCount = 0;
                    activeThaws = 0;
                    closedCount = 0;
                }
                summaries = points;
                points = hourPoints;
            }
            // Keeps only events at or after startMillis, in newest-first order; empty slots are
            // skipped.
            events = new ArrayList<>(tracker.eventCount);
            int count = tracker.eventCount;
            for (int i = 0; i < count; i++) {
                // 从最新一条向前遍历 256 槽环形缓冲。
                int index = (tracker.eventHead - 1 - i + 256) % 256;
                // With eventHead 3, i = 0 reads slot 2 and i = 3 wraps to slot 255; adding 256
                // keeps the modulo non-negative.
                FreezeEvent event = tracker.recentEvents[index];
                if (event != null && event.time >= startMillis) {
                    events.add(event);
                }
            }
            typeMap = UsageTracker.countsToKindMap(typeCounts);
            categoryMap = UsageTracker.countsToCategoryMap(categoryCounts);
            // The size estimate is taken inside the lock together with the other tracker reads.
            storeSize = tracker.estimateSize();
        } finally {
            trackerLock.unlock();
        }
        // Package names are resolved after the lock is released, one call per app summary.
        ArrayList apps = new ArrayList<>(bo.a0(summaries, 10));
        for (RawAppExport summary : (Iterable<RawAppExport>) summaries) {
            int uid = summary.uid;
            String name = tracker.resolvePackageName(uid);
            int appFreezes = summary.freezeCount;
            LinkedHashMap appTypes = summary.wakeByCategory;
            LinkedHashMap appCategories = summary.interceptByRule;
            long appFrozen = summary.frozenMillis;
            long appSpan = summary.observedMillis;
            int appHits = summary.protectedCount;
            int appClosed = summary.killBlockedCount;
            List appReasons = summary.topRawReasons;
            apps.add(new FreezeRecord(uid, name, appFreezes, appTypes, appCategories, appFrozen, appSpan, appHits,
                    appClosed, appReasons));
        }
        SummarySelector selector = new SummarySelector(10);
        ComparatorStep byKey = new ComparatorStep(3);
        byKey.inner = selector;
        ComparatorStep comparator = new ComparatorStep(2);
        comparator.inner = byKey;
        List sortedApps = ao.s0(apps, comparator);
        // The events keep the ring order gathered above, newest first.
        ArrayList namedEvents = new ArrayList<>(bo.a0(events, 10));
        int size = events.size();
        int index = 0;
        while (index < size) {
            Object item = events.get(index);
            index++;
            FreezeEvent event = (FreezeEvent) item;
            String eventName = event.name;
            int eventUid = event.uid;
            // 事件记录时尚无名字的 uid，补上当前解析出的名字。
            if (eventName.length() <= 0 && UsageTracker.isTrackedUid(eventUid)) {
                String resolved = tracker.resolvePackageName(eventUid);
                long time = event.time;
                int uid = event.uid;
                ActionType action = event.action;
                KeyedEnum cause = event.cause;
                SourceType source = event.source;
                String reason = event.reason;
                // A copy carries every other field unchanged, so the event stored in the ring
                // stays without a name.
                event = new FreezeEvent(time, uid, resolved, action, cause, source, reason);
            }
            namedEvents.add(event);
        }
        // note is null when the provider reports thaw-event support; otherwise it explains how
        // wake counts are derived.
        String note = hasThawEvent ? null
                : "本机缺少 dispatchThawEvent，唤醒次数由 thawUid / thawUids 推断";
        return new FreezeSnapshot(trigger, enabled, startMillis, now, freezeCount, typeMap, activeThaws,
                frozenMillis, categoryMap, protectCount, closedCount, closedMillis, points, sortedApps, namedEvents,
                storeSize, note);
    }

    /**
     * 从 stats 文件恢复统计，启动 30 分钟周期任务；系统服务就绪时注册亮灭屏广播。
     */
    public static void init() {
        // Failures in forcing lazyValue or loading the file are caught, so they do not stop
        // scheduler setup.
        try {
            lazyValue.getValue();
        } catch (Throwable e) {
            jy0.B(e);
        }
        Object loaded;
        try {
            loaded = statsStore.loadFromFile();
        } catch (Throwable e) {
            loaded = jy0.B(e);
        }
        // A FailureResult counts as not restored, so the restore message is logged only when the
        // load returned true.
        if ((Boolean) (loaded instanceof FailureResult ? Boolean.FALSE : loaded)) {
            AppUtilKt.logInfoAlways("墓碑统计已从 /data/system/XMillet/stats.v1 恢复");
        }
        // Only the first init creates the scheduler; the first run and each gap between runs are
        // 30 min, 1,800,000 ms.
        synchronized (lock) {
            if (scheduler == null) {
                ScheduledExecutorService schedulerService = Executors.newSingleThreadScheduledExecutor(new SchedulerThreadFactory());
                schedulerService.scheduleWithFixedDelay(new PeriodicTask(3), 30L * 60L * 1000L,
                        30L * 60L * 1000L, TimeUnit.MILLISECONDS);
                scheduler = schedulerService;
            }
        }
        // The receiver is registered here only when AurogonHelper reports its service ready and
        // returns a context.
        if (AurogonHelper.serviceReady) {
            Context context = AurogonHelper.getContext();
            if (context != null) registerScreenReceiver(context);
        }
    }

    /**
     * 该 uid 当前是否处于冻结开区间（[UsageTracker.freezeTimes] 含该 uid）。
     */
    public static boolean containsUid(int uid) {
        // Untracked uids return false without taking the lock.
        if (!UsageTracker.isTrackedUid(uid)) return false;

        UsageTracker uTrackers = statsStore;
        ReentrantLock reentrantLock = uTrackers.lock;
        reentrantLock.lock();
        // freezeTimes is a plain HashMap, so even this read happens under tracker.lock.
        try {
            return uTrackers.freezeTimes.containsKey(uid);
        } finally {
            reentrantLock.unlock();
        }
    }

    /** 停止调度、注销亮灭屏广播、清空补挂队列，并保存统计。 */
    public static void release() {
        // shutdownNow stops the periodic task, and nulling scheduler lets a later init create a
        // new one.
        synchronized (lock) {
            ExecutorService executorService = scheduler;
            if (executorService != null) executorService.shutdownNow();
            scheduler = null;
        }
        synchronized (lock) {
            // Pending retries are dropped and the counter reset, so a later registration failure
            // gets three fresh retries.
            retryCount = 0;
            Handler handler = retryHandler;
            if (handler != null) handler.removeCallbacksAndMessages(null);
            retryHandler = null;
            DeviceStateReceiver receiver = screenReceiver;
            // The fields are cleared before unregistering, and an unregister error is caught so
            // saving still runs.
            if (receiver != null) {
                Context context = appContext;
                screenReceiver = null;
                appContext = null;
                if (context != null) {
                    try {
                        context.unregisterReceiver(receiver);
                    } catch (Throwable e) {
                        jy0.B(e);
                    }
                }
            }
        }
        try {
            // Saving comes last, after the periodic task has stopped; a save error is caught.
            statsStore.saveToFile(true);
        } catch (Throwable e) {
            jy0.B(e);
        }
    }

    /** 记录进程冻结（开启冻结区间）。 */
    public static void recordEvent(int uid, String watchKey, String uidName) {
        UsageTracker uTrackers = statsStore;
        // Untracked uids and disabled stats return before the clock or the lock is touched.
        if (!UsageTracker.isTrackedUid(uid) || !((Boolean) uTrackers.enabled.invoke()).booleanValue()) return;

        // rememberName is called outside tracker.lock and only for a non-empty name.
        if (uidName != null && uidName.length() != 0) uTrackers.rememberName(uidName, uid);
        long nowCnt = ((Number) uTrackers.clock.invoke()).longValue();
        ReentrantLock reentrantLock = uTrackers.lock;
        reentrantLock.lock();
        try {
            // 区间已开：上次冻结尚未解冻，忽略重复冻结。
            if (uTrackers.freezeTimes.containsKey(uid)) return;

            // A first freeze opens the interval through recordFreeze with the bucket for this
            // moment.
            DayStats dayStats = uTrackers.getOrCreateDay(nowCnt);
            uTrackers.recordFreeze(dayStats, uid, watchKey, nowCnt);
        } finally {
            reentrantLock.unlock();
        }
    }

    /** 记录拦截 */
    public static void recordIntercept(int uid, SourceType type, String rule, String uidName) {
        UsageTracker uTrackers = statsStore;
        if (!UsageTracker.isTrackedUid(uid) || !((Boolean) uTrackers.enabled.invoke()).booleanValue()) return;

        if (uidName != null && uidName.length() != 0) uTrackers.rememberName(uidName, uid);
        long nowCnt = ((Number) uTrackers.clock.invoke()).longValue();
        ReentrantLock reentrantLock = uTrackers.lock;
        reentrantLock.lock();
        try {
            // An intercept adds one to the source type's category counter in both the day bucket
            // and the running totals, and the same per uid with the rule recorded; thaws use
            // kindCounts instead, so the two tallies stay apart.
            ClusterStatsCache dayStats = uTrackers.getOrCreateDay(nowCnt);
            int categoryId = dayStats.categoryCounts[type.ordinal()] + 1;
            dayStats.categoryCounts[type.ordinal()] = categoryId;
            SessionStats sessionStats = dayStats.getOrCreate(uid);
            int timesCount = sessionStats.categoryCounts[type.ordinal()] + 1;
            sessionStats.categoryCounts[type.ordinal()] = timesCount;
            sessionStats.recordEntry(rule);
            int todayTypeCnt = uTrackers.today.categoryCounts[type.ordinal()] + 1;
            uTrackers.today.categoryCounts[type.ordinal()] = todayTypeCnt;
            SessionStats sessionStats2 = uTrackers.today.getOrCreate(uid);
            int sessionTimesCnt = sessionStats2.categoryCounts[type.ordinal()] + 1;
            sessionStats2.categoryCounts[type.ordinal()] = sessionTimesCnt;
            sessionStats2.recordEntry(rule);
            // The event carries the name known now, or an empty string that getSnapshot fills
            // later for a tracked uid.
            String name = (String) uTrackers.uidNames.get(Integer.valueOf(uid));
            uTrackers.addEvent(new FreezeEvent(nowCnt, uid, name == null ? "" : name,
                    ActionType.INTERCEPT, null, type, rule, 16));
            uTrackers.markDirty();
        } finally {
            reentrantLock.unlock();
        }
    }

    /** 记录保护命中 */
    public static void recordProtect(int uid, String reason, String uidName) {
        UsageTracker uTrackers = statsStore;
        if (!UsageTracker.isTrackedUid(uid) || !((Boolean) uTrackers.enabled.invoke()).booleanValue()) return;

        if (uidName != null && uidName.length() != 0) uTrackers.rememberName(uidName, uid);
        long nowCnt = ((Number) uTrackers.clock.invoke()).longValue();
        ReentrantLock reentrantLock = uTrackers.lock;
        reentrantLock.lock();
        try {
            ClusterStatsCache dayStats = uTrackers.getOrCreateDay(nowCnt);
            // A protection hit bumps protectedCount and the uid's hits in both the day bucket and
            // the running totals.
            dayStats.protectedCount += 1;
            SessionStats sessionStats = dayStats.getOrCreate(uid);
            sessionStats.hits += 1;
            uTrackers.today.protectedCount += 1;
            SessionStats sessionStats2 = uTrackers.today.getOrCreate(uid);
            sessionStats2.hits = sessionStats2.hits + 1;
            String name = (String) uTrackers.uidNames.get(Integer.valueOf(uid));
            uTrackers.addEvent(new FreezeEvent(nowCnt, uid, name == null ? "" : name,
                    ActionType.PROTECT, null, null, reason, 48));
            uTrackers.markDirty();
        } finally {
            reentrantLock.unlock();
        }
    }

    /** 记录一次解冻：按原因归类，结算冻结区间并计入日/小时统计。 */
    public static void recordThaw(int uid, String thawReason, String uidName) {
        UsageTracker uTrackers = statsStore;
        if (!UsageTracker.isTrackedUid(uid) || !((Boolean) uTrackers.enabled.invoke()).booleanValue()) return;

        if (uidName != null && uidName.length() != 0) uTrackers.rememberName(uidName, uid);
        Set keywords = PackageMatcher.exemptReasons;
        // Groups are checked in a fixed order and the first match wins: foreground or activity
        // reasons give USER_OPEN, then charging, screen on, binder, broadcast or notification,
        // network, and OTHER last; an empty reason is OTHER.
        String trimmed = StringHelpers.H0(thawReason).toString();
        KeyedEnum ft;
        if (trimmed.length() == 0) {
            ft = KeyedEnum.OTHER;
        } else {
            String label = StringHelpers.H0(trimmed).toString();
            if (!PackageMatcher.isForegroundReason(label) && !StringParsing.l0(label, "Activity Start", true)
                    && !label.equalsIgnoreCase("FG activity") && !label.equalsIgnoreCase("UI bar")) {
                if (PackageMatcher.isChargeReason(trimmed)) {
                    ft = KeyedEnum.CHARGING;
                } else if (PackageMatcher.isScreenOnReason(trimmed)) {
                    ft = KeyedEnum.SCREEN_ON;
                } else if (!PackageMatcher.isSyncBinderReason(trimmed) && !StringHelpers.p0(trimmed, "binder", true)) {
                    String normalized = StringHelpers.H0(trimmed).toString();
                    if (!StringParsing.j0(normalized, "broadcast") && !StringParsing.j0(normalized, "notifi")
                            && !StringParsing.j0(normalized, "PendingNotify") && !StringParsing.l0(normalized, "receiver", true)
                            && !StringHelpers.p0(normalized, "notify", true) && !StringHelpers.p0(normalized, "notification", true)
                            && !StringHelpers.p0(normalized, "broadcast", true)) {
                        if (!trimmed.equalsIgnoreCase("PACKET") && !trimmed.equalsIgnoreCase("Net Change")
                                && !trimmed.equalsIgnoreCase("network connect")
                                && !StringParsing.l0(trimmed, "Signal ", true)) {
                            ft = KeyedEnum.OTHER;
                        } else {
                            ft = KeyedEnum.NETWORK;
                        }
                    } else {
                        ft = KeyedEnum.BROADCAST;
                    }
                } else {
                    ft = KeyedEnum.BINDER;
                }
            } else {
                ft = KeyedEnum.USER_OPEN;
            }
        }
        // paused and the hour are read before the lock; the hour uses the tracker's zone, so a
        // thaw at 23:30 local time lands in slot 23.
        boolean paused = uTrackers.paused;
        long nowCnt = ((Number) uTrackers.clock.invoke()).longValue();
        int hourOfDay = uy0.s(Instant.ofEpochMilli(nowCnt).atZone(uTrackers.zone).getHour(), 0, 23);
        ReentrantLock reentrantLock = uTrackers.lock;
        reentrantLock.lock();
        try {
            DayStats dayStats = uTrackers.getOrCreateDay(nowCnt);
            // 冻结区间开放式处理，只结算一次。
            Long freezeStart = (Long) uTrackers.freezeTimes.remove(Integer.valueOf(uid));
            // Only a positive gap is accumulated, e.g. frozen at 1000 and thawed at 4000 passes
            // 1000 to 4000; if the clock went back the interval still closes but adds nothing.
            if (freezeStart != null && nowCnt > freezeStart) {
                uTrackers.accumulateTime(uid, freezeStart, nowCnt);
            }
            dayStats.kindCounts[ft.ordinal()] += 1;
            // While paused the thaw goes to hourlyCounts only; otherwise it also counts as a wake
            // in the day bucket and, below, in the running totals.
            if (paused) {
                dayStats.hourlyCounts[hourOfDay] += 1;
            } else {
                dayStats.wakeCount++;
                dayStats.hourlyExtra[hourOfDay] += 1;
            }

            SessionStats sessionStats = dayStats.getOrCreate(uid);
            sessionStats.typeCounts[ft.ordinal()] += 1;
            // recordEntry gets the raw reason, not the trimmed text used for classification.
            sessionStats.recordEntry(thawReason);
            uTrackers.today.kindCounts[ft.ordinal()] += 1;
            if (!paused) uTrackers.today.wakeCount++;

            SessionStats sessionStats2 = uTrackers.today.getOrCreate(uid);
            sessionStats2.typeCounts[ft.ordinal()] += 1;
            sessionStats2.recordEntry(thawReason);
            String name = (String) uTrackers.uidNames.get(Integer.valueOf(uid));
            uTrackers.addEvent(new FreezeEvent(nowCnt, uid, name == null ? "" : name,
                    ActionType.THAW, ft, null, thawReason, 32));
            uTrackers.markDirty();
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * A thaw the greezer carried out (after thawUid returned true). While the screen is off the
     * thaw request was already counted by recordThaw, which closed the uid's open freeze, so only a
     * thaw whose freeze is still open is counted here.
     */
    public static void recordThawed(int uid, String thawReason, String uidName) {
        // containsUid and recordThaw take tracker.lock separately; recordThaw removes the open
        // interval, so a repeat call for the same uid finds none and records nothing.
        if (containsUid(uid)) {
            recordThaw(uid, thawReason, uidName);
        }
    }

    /** 注册 SCREEN_ON/SCREEN_OFF 广播并按当前亮屏态初始化；失败时交给 [scheduleRegisterRetry]。 */
    public static void registerScreenReceiver(Context context) {
        synchronized (lock) {
            // Returns at once while a receiver is registered.
            if (screenReceiver != null) return;

            Context applicationContext = context.getApplicationContext();
            Object interactive;
            try {
                // The application context is used when it exists, and that same context is stored
                // for unregistering.
                if (applicationContext != null) context = applicationContext;
                PowerManager systemService = context.getSystemService(PowerManager.class);
                // A missing PowerManager counts as screen on, and so does a failing query.
                interactive = systemService != null ? systemService.isInteractive() : true;
            } catch (Throwable th) {
                interactive = jy0.B(th);
            }
            boolean screenOn = (Boolean) (interactive instanceof FailureResult ? Boolean.TRUE : interactive);
            // The tracker gets the current state before listening, since these broadcasts report
            // only changes.
            statsStore.setPaused(screenOn);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.SCREEN_ON");
            intentFilter.addAction("android.intent.action.SCREEN_OFF");
            DeviceStateReceiver receiver = new DeviceStateReceiver(2);
            Object result;
            try {
                context.registerReceiver(receiver, intentFilter);
                screenReceiver = receiver;
                appContext = context;
                // Success clears the retry state, so a later failure starts again at 1000 ms.
                retryCount = 0;
                Handler handler = retryHandler;
                if (handler != null) handler.removeCallbacksAndMessages(null);
                retryHandler = null;
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                result = jy0.B(th);
            }
            Throwable error = mn1.a(result);
            if (error != null) {
                AppUtilKt.logError("FreezeStatsRecorder registerScreenReceiver failed", error);
                // Called while lock is held, so the retry counter and handler change under it on
                // this path.
                scheduleRegisterRetry(context);
            }
        }
    }

    /** 清空全部统计（开区间一并丢弃），基线重置为当前时刻。 */
    public static void reset() {
        UsageTracker uTrackers = statsStore;
        long nowCnt = ((Number) uTrackers.clock.invoke()).longValue();
        ReentrantLock reentrantLock = uTrackers.lock;
        reentrantLock.lock();
        try {
            // Everything restarts from now: one empty bucket for today and fresh running totals,
            // and open freeze intervals are dropped without being accumulated.
            uTrackers.days.clear();
            uTrackers.lastDay = uTrackers.toEpochDay2(nowCnt);
            uTrackers.days.put(uTrackers.lastDay, new DayStats(uTrackers.lastDay));
            uTrackers.today = new StatsHistory();
            uTrackers.freezeTimes.clear();
            // 重置时统计处于活跃才计本段
            uTrackers.pausedAt = !uTrackers.paused && ((Boolean) uTrackers.enabled.invoke()).booleanValue() ? nowCnt : 0L;
            // 事件环形置空。
            int recentSize = uTrackers.recentEvents.length;
            for (int i = 0; i < recentSize; i++) {
                uTrackers.recentEvents[i] = null;
            }
            uTrackers.eventHead = 0;
            uTrackers.eventCount = 0;
            // earliest and now move to the reset time, so every range in getSnapshot starts here.
            uTrackers.earliest = nowCnt;
            uTrackers.now = nowCnt;
            uTrackers.markDirty();
        } finally {
            reentrantLock.unlock();
        }
        // The task is dispatched after the lock is released, with the tracker attached.
        DispatchTask3 task = new DispatchTask3(0);
        task.tracker = uTrackers;
        uTrackers.dispatcher.invoke(task);
    }

    /** 在主线程延迟 1000ms << 已重试次数 后重新注册广播；最多重试 3 次。 */
    public static void scheduleRegisterRetry(Context context) {
        // No retry while a receiver exists or after the third attempt.
        if (screenReceiver != null || retryCount >= 3) return;

        retryCount++;
        int currCnt = retryCount;
        // The delay doubles per attempt: 1000, 2000 and 4000 ms for attempts 1 to 3.
        long delayMs = 1000L << (currCnt - 1);
        Handler handler = retryHandler;
        // The main-looper handler is created once and reused; release and a successful
        // registration remove its pending callbacks.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            retryHandler = handler;
        }
        AppUtilKt.logWarnAlways("FreezeStatsRecorder 亮灭屏广播注册失败，" + delayMs + "ms 后补挂（第 " + currCnt + "/3 次）");
        // The retry task carries the context this call was given.
        RetryTask retryTask = new RetryTask(1);
        retryTask.context = context;
        handler.postDelayed(retryTask, delayMs);
    }
}
