/*
 * Runs one of seven unrelated short coroutine jobs, chosen by taskId, through a single
 * suspend-lambda class. invoke calls create to build a fresh worker with the same taskId and then
 * runs that worker's invokeSuspend, so each call works on a new instance. owner and data carry
 * each job's inputs, typed by the cast in each case. No case suspends: each returns its value or
 * Unit directly. The largest branch, taskId 3, builds a simulated freeze-statistics snapshot from
 * the installed apps and a generator seeded by the trigger type.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.PowerManager;
import android.util.LruCache;

import java.lang.invoke.VarHandle;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntProgressionIterator;
import kotlin.collections.IntIterator;

public final class SimulationWorker extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * Selects the job in invoke, create and invokeSuspend; create passes values 0 to 5 on
     * unchanged and rewrites any other value to 6, the plan-start job.
     */
    public final int taskId;
    /**
     * Not final because create sets it after construction for tasks 1 and 2, where it holds the
     * coroutine scope instead of a constructor argument.
     */
    public Object owner;
    public final Object data;

    /**
     * Used by the tasks whose owner is known when the worker is created; the 2 passed upward
     * matches invoke's two parameters.
     */
    public SimulationWorker(Object owner, Object data, Continuation continuation, int taskId) {
        super(2, continuation);
        this.taskId = taskId;
        this.owner = owner;
        this.data = data;
    }


    /**
     * Tasks 0, 1 and 3 return the result of invokeSuspend; the others discard it and return Unit,
     * which is also what their invokeSuspend branches return.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        int taskId = this.taskId;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope1 = (CoroutineScope) scope;
        Continuation continuation1 = (Continuation) continuation;
        switch (taskId) {
            case 0:
                return ((SimulationWorker) create(continuation1, scope1)).invokeSuspend(unit);
            case 1:
                return ((SimulationWorker) create(continuation1, scope1)).invokeSuspend(unit);
            case 2:
                ((SimulationWorker) create(continuation1, scope1)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((SimulationWorker) create(continuation1, scope1)).invokeSuspend(unit);
            case 4:
                ((SimulationWorker) create(continuation1, scope1)).invokeSuspend(unit);
                return unit;
            case 5:
                ((SimulationWorker) create(continuation1, scope1)).invokeSuspend(unit);
                return unit;
            default:
                ((SimulationWorker) create(continuation1, scope1)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * The parameter named owner receives the coroutine scope from invoke. Only tasks 1 and 2 keep
     * that scope; the other tasks copy this worker's owner, so their context or state object
     * carries over to the new instance.
     */
    @Override
    public final Continuation create(Continuation continuation, Object owner) {
        int taskId = this.taskId;
        Object data = this.data;
        switch (taskId) {
            case 0:
                return new SimulationWorker((Context) this.owner, (BatteryTarget) data, continuation, 0);
            case 1:
                SimulationWorker worker = new SimulationWorker((CursorBlinkState) data, continuation, 1);
                worker.owner = owner;
                return worker;
            case 2:
                SimulationWorker worker2 = new SimulationWorker((AnimationConfig) data, continuation, 2);
                worker2.owner = owner;
                return worker2;
            case 3:
                return new SimulationWorker((Context) this.owner, (TriggerType) data, continuation, 3);
            case 4:
                return new SimulationWorker((StateList) this.owner, (StateList) data, continuation, 4);
            case 5:
                return new SimulationWorker((StateKindHolder) this.owner, (ThrottleHandle) data, continuation, 5);
            default:
                return new SimulationWorker((SimulationState) this.owner, (SimulationPlan) data, continuation, 6);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int taskId = this.taskId;
        Unit unit = Unit.INSTANCE;
        Object data = this.data;
        switch (taskId) {
            case 0:
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultHelper.throwIfError(result);
                Context context = (Context) this.owner;
                BatteryTarget target = (BatteryTarget) data;
                // kf.x is checked first; when it returns true, the PowerManager is never consulted
                // and the first label is used.
                boolean exempt = kf.x(context, target.packageName);
                Boolean boxed = Boolean.valueOf(exempt);
                String packageName = target.packageName;
                String label;
                if (exempt) {
                    label = "无限制（系统不会主动冻结该应用）";
                } else {
                    // getSystemService may return null, in which case the package is treated as
                    // not ignoring battery optimisation and gets the last label.
                    PowerManager powerManager = (PowerManager) context.getSystemService(PowerManager.class);
                    label = powerManager != null && powerManager.isIgnoringBatteryOptimizations(packageName)
                            ? "已忽略电池优化（AOSP 白名单）"
                            : "智能推荐（系统可随时冻结该应用）";
                }
                // Returns the kf.x result, boxed, together with the chosen label text.
                return new EntryPair(boxed, label);
            case 1:
                CoroutineSingletons coroutineSuspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultHelper.throwIfError(result);
                CoroutineScope scope = (CoroutineScope) this.owner;
                CursorBlinkState jobHolder = (CursorBlinkState) data;
                // Clearing the reference first hands the old job to the new coroutine, which
                // receives it as its first argument.
                Job previousJob = (Job) jobHolder.jobRef.getAndSet(null);
                // kf.A is evaluated before the compare-and-set, so the new coroutine is created
                // even if another caller has stored a job since the reset. In that case the
                // returned flag is false and the stored job is left in place.
                boolean success = jobHolder.jobRef.compareAndSet(null, kf.A(scope, null, new CoroutineStateMachine(previousJob, jobHolder, null, 11), 3));
                return success;
            case 2:
                CoroutineScope scope3 = (CoroutineScope) this.owner;
                CoroutineSingletons coroutineSuspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultHelper.throwIfError(result);
                AnimationConfig animationConfig = (AnimationConfig) data;
                // The three coroutines are started one after another in the same scope, with kinds
                // 1, 2 and 3; this task returns without waiting for any of them.
                kf.A(scope3, null, new PresetAnimationCoroutine(animationConfig, null, 1), 3);
                kf.A(scope3, null, new PresetAnimationCoroutine(animationConfig, null, 2), 3);
                kf.A(scope3, null, new PresetAnimationCoroutine(animationConfig, null, 3), 3);
                return unit;
            case 3:
                // Builds a simulated statistics snapshot, seeded by the trigger type.
                CoroutineSingletons coroutineSuspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultHelper.throwIfError(result);
                LruCache cache = AppInfoCache.cache;
                Context context2 = (Context) this.owner;
                TriggerType triggerType = (TriggerType) data;
                context2.getClass();
                triggerType.getClass();
                // For example, ordinal 1 gives 1 * 7919 + 17 = 7936; the generator's starting
                // state depends only on this ordinal.
                int seed = triggerType.ordinal() * 7919 + 17;
                // For ordinals 0 to 2 the seed is positive, so seedHigh is 0.
                int seedHigh = seed >> 31;
                int seedInverse = ~seed;
                XorWowRandom seededRandom = new XorWowRandom();
                seededRandom.x = seed;
                seededRandom.y = seedHigh;
                seededRandom.z = 0;
                seededRandom.w = 0;
                seededRandom.v = seedInverse;
                seededRandom.addend = seed << 10 ^ seedHigh >>> 4;
                // Because seedInverse is ~seed, seed | seedInverse has every bit set, so this
                // check always passes and the failure call after the block is not reached.
                boolean stateIsNonZero = (seed | seedHigh | seedInverse) != 0;
                if (stateIsNonZero) {
                    int discarded = 0;
                    // The first 64 outputs are drawn and discarded before any value is used. Every
                    // later draw, in the order written below, advances the same generator, so
                    // adding, removing or reordering a draw shifts every value that follows it.
                    while (discarded < 64) {
                        seededRandom.nextInt(); discarded++;
                    }
                    PackageManager packageManager = context2.getPackageManager();
                    Object installedApplications;
                    // A failure from the package manager is captured as a FailureResult instead of
                    // being thrown, and the code then proceeds with an empty list.
                    try {
                        installedApplications = packageManager.getInstalledApplications(0);
                    } catch (Throwable th) {
                        installedApplications = ResultHelper.createFailure(th);
                    }
                    boolean failed = installedApplications instanceof FailureResult;
                    List buckets = EmptyList.INSTANCE;
                    Iterable installed = (Iterable) (!failed ? installedApplications : buckets);
                    ArrayList userApps = new ArrayList();
                    Iterator appIterator = installed.iterator();
                    while (appIterator.hasNext()) {
                        Object candidate = appIterator.next();
                        ApplicationInfo applicationInfo = (ApplicationInfo) candidate;
                        // Keep non-system apps other than this one.
                        if (((applicationInfo.flags & 1) == 0) && !km0.k(applicationInfo.packageName, context2.getPackageName())) {
                            userApps.add(candidate);
                        }
                    }
                    List<String> packageNames = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(userApps, 10));
                    Iterator userAppIterator = userApps.iterator();
                    while (userAppIterator.hasNext()) {
                        packageNames.add(((ApplicationInfo) userAppIterator.next()).packageName);
                    }
                    // Package names are ordered by the ComparatorBuilder(12) comparator and cut to
                    // at most 14; with 3 user apps, all 3 are kept.
                    List defaultList = (List) CollectionsKt.take(CollectionsKt.sortedWith(packageNames, new ComparatorBuilder(12)), 14);
                    // The fixed list of four names is used when no user app remains, so the list
                    // is never empty and the stats built from it have at least one entry.
                    if (defaultList.isEmpty()) {
                        defaultList = CollectionsKt.listOf(new String[]{"com.tencent.mm", "com.tencent.mobileqq", "com.taobao.taobao", "com.eg.android.AlipayGphone"});
                    }
                    // Per-trigger scale applied to the wake, intercept and freeze counts: ordinal
                    // 0 gives 1, ordinal 1 gives 6 and ordinal 2 gives 2. Any other ordinal hits
                    // the unreachable call and returns null.
                    int ordinal_hours = triggerType.ordinal();
                    int multiplier = 1;
                    if (ordinal_hours != 0) {
                        if (ordinal_hours != 1) {
                            if (ordinal_hours != 2) {
                                ContinuationErrors.unreachable();
                                return null;
                            }
                            multiplier = 2;
                        } else {
                            multiplier = 6;
                        }
                    }
                    int ordinal_duration = triggerType.ordinal();
                    // Observed window in milliseconds: 43,200,000 (12 hours) for ordinal 0,
                    // 604,800,000 (7 days) for ordinal 1 and 108,000,000 (30 hours) for ordinal 2.
                    long duration = 43_200_000L;
                    if (ordinal_duration != 0) {
                        if (ordinal_duration != 1) {
                            if (ordinal_duration != 2) {
                                ContinuationErrors.unreachable();
                                return null;
                            }
                            duration = 108_000_000L;
                        } else {
                            duration = 604_800_000L;
                        }
                    }
                    List freezeStats = new ArrayList(CollectionsKt.collectionSizeOrDefault(defaultList, 10));
                    int loop_counter = 0;
                    Iterator packageIterator = defaultList.iterator();
                    while (packageIterator.hasNext()) {
                        Object pkg_element = packageIterator.next();
                        int counter = loop_counter;
                        loop_counter += 1;
                        // A negative index means the int counter overflowed, which throws through
                        // throwIndexOverflow; the throw null after it is never reached.
                        if (counter < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String packageName2 = (String) pkg_element;
                        // The ratio falls linearly from 1 for the first package to 1/size for the
                        // last. With 4 packages the ratios are 1, 0.75, 0.5 and 0.25, so packages
                        // earlier in sort order get larger counts.
                        float ratio = (float) (defaultList.size() - counter) / defaultList.size();

                        Iterable categories = KeyedEnum.ENTRIES;
                        // Capacity is raised to at least 16, the same sizing rule used for every
                        // map built from enum entries below.
                        int categoryCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(categories, 10));
                        if (categoryCapacity < 16) {
                            categoryCapacity = 16;
                        }
                        Map wakeByCategory = new LinkedHashMap(categoryCapacity);
                        Iterator categoryIterator = categories.iterator();
                        while (categoryIterator.hasNext()) {
                            Object category = categoryIterator.next();
                            KeyedEnum keyedEnum = (KeyedEnum) category;
                            int weight;
                            // Each of the seven KeyedEnum ordinals has a fixed weight; an eighth
                            // entry would hit the unreachable branch and end the whole task with
                            // null.
                            switch (keyedEnum.ordinal()) {
                                case 0:
                                    weight = 12;
                                    break;
                                case 1:
                                    weight = 90;
                                    break;
                                case 2:
                                    weight = 40;
                                    break;
                                case 3:
                                    weight = 25;
                                    break;
                                case 4:
                                    weight = 10;
                                    break;
                                case 5:
                                    weight = 3;
                                    break;
                                case 6:
                                    weight = 8;
                                    break;
                                default:
                                    ContinuationErrors.unreachable();
                                    return null;
                            }
                            // The value is multiplier * weight * ratio * a random float,
                            // truncated. For ordinal 1 with multiplier 6, ratio 1 and draw 0.5,
                            // this is 6 * 90 * 1 * 0.5 = 270.
                            wakeByCategory.put(category, Integer.valueOf((int) (multiplier * (weight * ratio) * seededRandom.nextFloat())));
                        }
                        Iterable sources = SourceType.ENTRIES;
                        int sourceCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(sources, 10));
                        if (sourceCapacity < 16) {
                            sourceCapacity = 16;
                        }
                        LinkedHashMap interceptBySource = new LinkedHashMap(sourceCapacity);
                        Iterator sourceIterator = sources.iterator();
                        while (sourceIterator.hasNext()) {
                            Object source = sourceIterator.next();
                            // Each source takes two draws: the first sets a cap from 20 * ratio *
                            // multiplier and the second scales within it. With ratio 0.5,
                            // multiplier 2 and draws 0.5 then 0.3, the cap is 10 and the count is
                            // 3.
                            float scaled = seededRandom.nextFloat() * (20.0f * ratio * multiplier);
                            interceptBySource.put(source, Integer.valueOf((int) (seededRandom.nextFloat() * scaled)));
                        }
                        // Only positive intercept counts are copied, so a source whose count
                        // truncated to 0 is absent from the package's map rather than stored as 0.
                        AbstractMap nonZeroIntercepts = new LinkedHashMap();
                        for (Map.Entry entry : (Set<Map.Entry>) interceptBySource.entrySet()) {
                            if (((Number) entry.getValue()).intValue() > 0) {
                                nonZeroIntercepts.put(entry.getKey(), entry.getValue());
                            }
                        }
                        // Uids are assigned consecutively from 10100 by list position, so the
                        // first package gets 10100.
                        int uid = counter + 10100;
                        // With ratio 1, multiplier 1 and draw 0.5, the count is (0.5 + 0.5) * 60 =
                        // 60.
                        int freezeCount = (int) ((seededRandom.nextFloat() + 0.5f) * (60.0f * ratio * multiplier));
                        // Frozen time is a random share of the window; a draw of 0.5 gives (0.3 +
                        // 0.35) * 43,200,000 = 28,080,000 ms for ordinal 0.
                        long frozenMillis = (long) ((seededRandom.nextFloat() * 0.6f + 0.35f) * duration);
                        // The second draw happens only when the first returns 0, so whether
                        // protectedCount is set also changes how many draws follow.
                        int protectedCount = seededRandom.nextInt(0, 5) == 0 ? seededRandom.nextInt(1, 9) : 0;
                        int killBlockedCount = seededRandom.nextInt(0, 4);
                        // Three fixed reason labels, each paired with its own random count.
                        List topRawReasons = CollectionsKt.listOf(new EntryPair[]{new EntryPair("PACKET", Integer.valueOf(seededRandom.nextInt(10, 90))), new EntryPair("Sync Binder4", Integer.valueOf(seededRandom.nextInt(5, 40))), new EntryPair("broadcast", Integer.valueOf(seededRandom.nextInt(1, 20)))});
                        // The package name is also passed as the label, and the app metadata is
                        // left null and false here; both are replaced in the enrichment pass
                        // below.
                        freezeStats.add(new FreezeStats(
                                uid,
                                packageName2,
                                freezeCount,
                                wakeByCategory,
                                nonZeroIntercepts,
                                frozenMillis,
                                duration,
                                protectedCount,
                                killBlockedCount,
                                topRawReasons,
                                packageName2, null, false, false
                        ));
                    }

                    // Sums each category across all packages, with a package that lacks the key
                    // adding 0. Every category therefore appears in the totals, even when all of
                    // its counts are 0.
                    Iterable totalCategories = KeyedEnum.ENTRIES;
                    int wakeCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(totalCategories, 10));
                    LinkedHashMap wakeTotals = new LinkedHashMap(wakeCapacity < 16 ? 16 : wakeCapacity);
                    Iterator totalCategoryIterator = totalCategories.iterator();
                    while (totalCategoryIterator.hasNext()) {
                        Object categoryKey = totalCategoryIterator.next();
                        KeyedEnum keyedEnum2 = (KeyedEnum) categoryKey;
                        int sum_total_wakes = 0;
                        Iterator wakeStatIterator = freezeStats.iterator();
                        while (wakeStatIterator.hasNext()) {
                            Integer count = (Integer) ((FreezeStats) wakeStatIterator.next()).wakeByCategory.get(keyedEnum2);
                            sum_total_wakes += count != null ? count.intValue() : 0;
                        }
                        wakeTotals.put(categoryKey, Integer.valueOf(sum_total_wakes));
                    }

                    Iterable totalSources = SourceType.ENTRIES;
                    int interceptCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(totalSources, 10));
                    Map interceptTotals = new LinkedHashMap(interceptCapacity < 16 ? 16 : interceptCapacity);
                    Iterator totalSourceIterator = totalSources.iterator();
                    while (totalSourceIterator.hasNext()) {
                        Object sourceKey = totalSourceIterator.next();
                        SourceType sourceType = (SourceType) sourceKey;
                        int total_intercepts = 0;
                        Iterator interceptStatIterator = freezeStats.iterator();
                        while (interceptStatIterator.hasNext()) {
                            // Reads interceptByRule, the map that holds only positive counts, so
                            // sources filtered out earlier contribute 0.
                            Integer count2 = (Integer) ((FreezeStats) interceptStatIterator.next()).interceptByRule.get(sourceType);
                            total_intercepts += count2 != null ? count2.intValue() : 0;
                        }
                        interceptTotals.put(sourceKey, Integer.valueOf(total_intercepts));
                    }

                    // The heatmap shape depends on the trigger: 24 hourly entries, 7 daily
                    // entries, or none, in which case heatmap stays the empty list.
                    int pickTrigger = triggerType.ordinal();
                    List heatmap = buckets;
                    switch (pickTrigger) {
                        case 0: {
                            IntRange until_24 = RangesKt.until(0, 24);
                            List mutableHeatmap = new ArrayList(CollectionsKt.collectionSizeOrDefault(until_24, 10));
                            Iterator hourIterator = until_24.iterator();
                            while (((IntProgressionIterator) hourIterator).hasNext()) {
                                int hour = ((IntIterator) hourIterator).nextInt();
                                // Hours 0 to 6 count as night and draw both counts from different
                                // ranges than daytime hours; hour 7 is formatted as "07".
                                boolean is_night = hour < 7;
                                String hourStr = String.format(Locale.ROOT, "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hour)}, 1));
                                int low_wake = is_night ? seededRandom.nextInt(0, 3) : seededRandom.nextInt(5, 40);
                                int value = is_night ? seededRandom.nextInt(3, 18) : seededRandom.nextInt(0, 10);
                                mutableHeatmap.add(new DayEntry(low_wake, value, hourStr));
                            }
                            heatmap = mutableHeatmap; break;
                        }
                        case 1: {
                            List day_names = CollectionsKt.listOf(new String[]{"一", "二", "三", "四", "五", "六", "日"});
                            List mutableHeatmap2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(day_names, 10));
                            Iterator dayIterator = day_names.iterator();
                            while (dayIterator.hasNext()) {
                                Object dayName = dayIterator.next();
                                // Each day label is the prefix 周 joined to the day name, and both
                                // counts come from fixed ranges.
                                mutableHeatmap2.add(new DayEntry(seededRandom.nextInt(150, 420), seededRandom.nextInt(40, 160), "周" + ((String) dayName)));
                            }
                            heatmap = mutableHeatmap2; break;
                        }
                        case 2:
                            // No breakdown for this trigger type.
                            break;
                        default:
                            ContinuationErrors.unreachable();
                            return null;
                    }

                    // Wall-clock time anchors the event timestamps, the snapshot's end time and,
                    // through duration, its start time.
                    long now = System.currentTimeMillis();
                    IntRange until_30 = RangesKt.until(0, 30);
                    List simulatedEvents = new ArrayList(CollectionsKt.collectionSizeOrDefault(until_30, 10));
                    Iterator eventIterator = until_30.iterator();
                    while (((IntProgressionIterator) eventIterator).hasNext()) {
                        int event_idx = ((IntIterator) eventIterator).nextInt();
                        // freezeStats holds at least one entry because the package list is never
                        // empty, so this bound is always positive.
                        FreezeStats randomStat = (FreezeStats) freezeStats.get(seededRandom.nextInt(0, freezeStats.size()));
                        int randomActionOrdinal = seededRandom.nextInt(0, 4);
                        // THAW appears twice in this list, so it is picked for two of the four
                        // possible indexes.
                        List simulated_actions = CollectionsKt.listOf(new ActionType[]{ActionType.FREEZE, ActionType.THAW, ActionType.INTERCEPT, ActionType.THAW});
                        ActionType actionType = (ActionType) simulated_actions.get(randomActionOrdinal);

                        long timestamp;
                        while (true) {
                            // The unsigned shift makes randomBits non-negative. A draw whose block
                            // of 180,000 values would run past Long.MAX_VALUE is rejected and
                            // redrawn, so the remainder is not biased toward small values.
                            long randomBits = seededRandom.nextLong() >>> 1;
                            long bounded_time = randomBits % 180000;
                            boolean good_time = randomBits - bounded_time + 179999 >= 0;
                            if (good_time) {
                                // Event 0 falls at now, and event i lies (20,000 + offset) * i ms
                                // earlier; with i = 3 and offset 10,000, that is 90,000 ms before
                                // now.
                                timestamp = now - (20000L + bounded_time) * event_idx;
                                break;
                            }
                        }

                        int eventUid = randomStat.uid;
                        String eventPkg = randomStat.packageName;
                        KeyedEnum eventCategory = null;
                        // Only THAW events get a wake category and only INTERCEPT events get a
                        // source; these extra draws happen only for those types, which again
                        // shifts later values.
                        if (actionType == ActionType.THAW) {
                            int rand_cat = seededRandom.nextInt(0, KeyedEnum.ENTRIES.size());
                            eventCategory = (KeyedEnum) KeyedEnum.ENTRIES.get(rand_cat);
                        }

                        SourceType eventSource = null;
                        if (actionType == ActionType.INTERCEPT) {
                            // The source index is drawn from the first three SourceType entries
                            // only.
                            int rand_src = seededRandom.nextInt(0, 3);
                            eventSource = (SourceType) SourceType.ENTRIES.get(rand_src);
                        }

                        // FREEZE events get one fixed detail string, and every other type gets
                        // PACKET.
                        String eventLabel = actionType == ActionType.FREEZE ? "IMMOBULUS" : "PACKET";
                        simulatedEvents.add(new RecentEvent(timestamp, eventUid, eventPkg, actionType, eventCategory, eventSource, eventLabel, eventPkg, null, false, false));
                    }
                    // The snapshot window ends at now and starts one duration earlier.
                    long startTime = now - duration;

                    int total_freezes = 0;
                    Iterator freezeCountIterator = freezeStats.iterator();
                    while (freezeCountIterator.hasNext()) {
                        total_freezes += ((FreezeStats) freezeCountIterator.next()).freezeCount;
                    }

                    int calc_total = 0;
                    Iterator heatmapIterator = heatmap.iterator();
                    while (heatmapIterator.hasNext()) {
                        calc_total += ((DayEntry) heatmapIterator.next()).total();
                    }
                    Integer heatmapTotal = calc_total;
                    // A zero or negative sum, as with the empty heatmap of ordinal 2, falls back
                    // to a quarter of the summed category totals; 400 wakes give 100.
                    if (calc_total <= 0) heatmapTotal = null;
                    int total_heatmap = heatmapTotal != null ? heatmapTotal.intValue() : CollectionsKt.sumOfInt((Iterable) wakeTotals.values()) / 4;
                    // Half of the window; for ordinal 0 this is 21,600,000 ms.
                    long off_time = duration / 2;
                    int protected_wakes = 0;
                    Iterator protectedIterator = freezeStats.iterator();
                    while (protectedIterator.hasNext()) {
                        protected_wakes += ((FreezeStats) protectedIterator.next()).protectedCount;
                    }
                    int kill_blocked = 0;
                    Iterator killBlockedIterator = freezeStats.iterator();
                    while (killBlockedIterator.hasNext()) {
                        kill_blocked += ((FreezeStats) killBlockedIterator.next()).killBlockedCount;
                    }
                    // Frozen time is summed as a long, since the per-package millisecond values
                    // can exceed the int range once added up.
                    long frozen_sum = 0;
                    Iterator frozenIterator = freezeStats.iterator();
                    while (frozenIterator.hasNext()) {
                        frozen_sum += ((FreezeStats) frozenIterator.next()).frozenMillis;
                    }

                    LruCache enriched_cache = AppInfoCache.cache;
                    PackageManager next_pm = context2.getPackageManager();
                    Iterable statsToEnrich = freezeStats;
                    ArrayList enrichedStats = new ArrayList(CollectionsKt.collectionSizeOrDefault(statsToEnrich, 10));
                    Iterator statIterator = statsToEnrich.iterator();
                    while (statIterator.hasNext()) {
                        FreezeStats st = (FreezeStats) statIterator.next();
                        next_pm.getClass();
                        // getClass here only forces a null check on the package manager. Each stat
                        // is then rebuilt with the resolved package name, label and app metadata
                        // while keeping all its counts, and the same lookup is repeated for the
                        // events below.
                        AppInfo meta = AppInfoCache.resolveAppInfo(next_pm, st.uid, st.packageName);
                        enrichedStats.add(new FreezeStats(st.uid, meta.packageName, st.freezeCount, st.wakeByCategory, st.interceptByRule, st.frozenMillis, st.observedMillis, st.protectedCount, st.killBlockedCount, st.topRawReasons, meta.label, meta.applicationInfo, meta.isSystem, meta.isDualApp));
                    }
                    Iterable eventsToEnrich = simulatedEvents;
                    ArrayList enrichedEvents = new ArrayList(CollectionsKt.collectionSizeOrDefault(eventsToEnrich, 10));
                    Iterator enrichIterator = eventsToEnrich.iterator();
                    while (enrichIterator.hasNext()) {
                        RecentEvent evt = (RecentEvent) enrichIterator.next();
                        next_pm.getClass();
                        AppInfo meta2 = AppInfoCache.resolveAppInfo(next_pm, evt.uid, evt.packageName);
                        enrichedEvents.add(new RecentEvent(evt.timestamp, evt.uid, meta2.packageName, evt.type, evt.wakeReason, evt.interceptRule, evt.detail, meta2.label, meta2.applicationInfo, meta2.isSystem, meta2.isDualApp));
                    }

                    // Assembles the totals, the heatmap and the enriched lists for the trigger's
                    // window into one snapshot.
                    FreezeStatsSnapshot snapshot = new FreezeStatsSnapshot(triggerType, startTime, now, total_freezes, wakeTotals, total_heatmap, off_time, interceptTotals, protected_wakes, kill_blocked, frozen_sum, heatmap, enrichedStats, enrichedEvents, 65536L, null, true);

                    SnapshotResult result2 = new SnapshotResult();
                    result2.snapshot = snapshot;
                    // The fence keeps the store of snapshot ordered before any later store that
                    // publishes result2.
                    VarHandle.storeStoreFence();
                    return result2;

                }
                // Reached only when the state check fails, which the seeding above rules out.
                ContinuationErrors.fail("Initial state must have at least one non-zero element.");
                return null;
            case 4:
                CoroutineSingletons coroutineSuspended5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultHelper.throwIfError(result);
                // The scale is reset to 1 only when both lists are empty; otherwise it is left
                // unchanged.
                if (((StateList) this.owner).isEmpty() && ((StateList) data).isEmpty()) {
                    AnimationScale.value = 1.0f;
                }
                return unit;
            case 5:
                CoroutineSingletons coroutineSuspended7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultHelper.throwIfError(result);
                StateKindHolder chain = (StateKindHolder) this.owner;
                // The handle must be a DefaultThrottleHandle or the cast throws; trigger is called
                // only when this check passes.
                if (km0.k(chain.getKind(), ProcessStates.ACTIVE)) {
                    ((DefaultThrottleHandle) (ThrottleHandle) data).trigger(23);
                }
                return unit;
            default:
                CoroutineSingletons coroutineSuspended6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultHelper.throwIfError(result);
                SimulationState state = (SimulationState) this.owner;
                SimulationPlan plan = (SimulationPlan) data;
                // The plan is assigned before start is called, so start sees the new plan.
                state.plan = plan;
                state.start();
                return unit;
        }
    }

    /**
     * Leaves owner null; create uses this constructor for tasks 1 and 2 and then sets owner to the
     * scope.
     */
    public SimulationWorker(Object data, Continuation continuation, int taskId) {
        super(2, continuation);
        this.taskId = taskId;
        this.data = data;
    }
}
