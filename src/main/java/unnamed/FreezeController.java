/*
 * Force-freezes listed packages through a service object whose freeze method is found by
 * reflection. requestForceFreeze checks readiness, the cached list and a running flag before
 * starting a background thread. forceFreezeUids resolves an invoker with findFreezer, maps each
 * package to its uids and invokes once per uid, counting the results. frozenUids and
 * forceFreezeRunning are the static state requestForceFreeze reads and writes. startDualScreenOff
 * and collectXMilletPids are separate entry points over the same helper and /proc.
 */
package unnamed;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FreezeController {

    /** 与当前强制冻结名单比对用的缓存集合 */
    public static volatile Set frozenUids = EmptySetHolder.d;

    /** 互斥标记，防止多个回调同时启动冻结线程 */
    public static final AtomicBoolean forceFreezeRunning = new AtomicBoolean(false);

    /**
     * 服务就绪且名单非空时，在后台线程发起强制冻结。
     *   force=false：名单与缓存一致时不重复触发；
     *   force=true ：无论名单是否变化都触发。
     */
    public static void requestForceFreeze(boolean force) {
        // Until the service reports ready, nothing happens and frozenUids is left as it was.
        if (!AurogonHelper.serviceReady) return;
        Set pkgs = SettingsCache.defaultConfig.forceFreezeSet;
        if (pkgs.isEmpty()) {
            // Resetting to the empty set means a later non-empty list never equals the cache, so
            // even a non-forced request goes through.
            frozenUids = EmptySetHolder.d;
            return;
        }
        // 非强制模式：名单未变则不重冻
        if (!force && pkgs.equals(frozenUids)) return;
        // 确保只有一个冻结线程在跑
        if (!forceFreezeRunning.compareAndSet(false, true)) return;

        // The flag is only set here. Nothing in this file clears it, so no further thread starts
        // until something resets it.
        new Thread(new BackgroundTask(2), "XMillet-ForceFreeze").start();
    }

    /**
     * 对名单中每个包的 uid 逐个调用冻结方法，并记录已冻结 / 跳过的数量。
     */
    public static void forceFreezeUids(Set pkgs) {
        Object greezer = AurogonHelper.greezerService;
        if (greezer == null) return;

        // The lookup runs on every call, and no invoker is kept between calls.
        FreezerInvoker invoker = findFreezer(greezer.getClass());
        if (invoker == null) {
            AppUtilKt.logWarn("强制冻结跳过: " + greezer.getClass().getName()
                    + " 未找到兼容的 freezeUids/freezeUid 方法");
            return;
        }

        ConfigSnapshot config = SettingsCache.defaultConfig;
        // Packages in this set count as skipped before any uid lookup.
        Set excl = config.whiteAppSet;

        int sent = 0;
        int skip = 0;

        for (String pkg : (Set<String>) pkgs) {
            if (excl.contains(pkg)) {
                skip++;
                continue;
            }

            int mainUid = AurogonHelper.getUidForPackage(pkg);

            List<Integer> toFreeze = new ArrayList<>(2);
            // 主体 uid 仅在属于用户 0 且 appId 位于 [10000, 20000) 时冻结
            int appId = mainUid >= 0 ? mainUid % 100000 : -1;
            // Uids follow Android's userId * 100000 + appId layout. For example, 10123 gives appId
            // 10123 and user 0 and is frozen, while 1010123 gives user 10 and is not. A negative
            // uid yields -1 for both and fails the test.
            int userId = mainUid >= 0 ? mainUid / 100000 : -1;
            if (mainUid >= 10000 && appId >= 10000 && appId < 20000 && userId == 0) toFreeze.add(mainUid);
            if (config.freezeDualApp) {
                int dualUid = AurogonHelper.getDualAppUid(pkg);
                // The dual uid bypasses the user and appId test and needs only isDualAppOnline to
                // accept it.
                if (UidChecks.isDualAppOnline(dualUid)) toFreeze.add(dualUid);
            }
            // A package with no usable uid counts once as skipped.
            if (toFreeze.isEmpty()) { skip++; continue; }

            Iterator<Integer> it = toFreeze.iterator();
            while (it.hasNext()) {
                int uid = it.next().intValue();

                // 已冻结的 uid 直接跳过
                if (AurogonHelper.isUidFrozen2(uid)) {
                    skip++;
                    continue;
                }

                // Every call gets the same reason string and Boolean.FALSE, whichever invoker
                // findFreezer picked.
                FreezeResult iv = (FreezeResult) invoker.o(greezer, uid, "XMillet force freeze", Boolean.FALSE);
                Objects.checkIndex(0, 3);
                // A null or unrecognised result abandons the remaining uids and packages and skips
                // the summary log.
                if (iv == null) {
                    ContinuationErrors.unexpectedState();
                    return;
                } else if (iv instanceof DoneFrozenState) {
                    // A frozen result counts as sent only when frozenNow is set, and otherwise as
                    // skipped.
                    if (((DoneFrozenState) iv).frozenNow) sent++; else skip++;
                } else if (iv instanceof FailureResult2) {
                    // A failed uid is logged and counted in neither total.
                    Throwable e = ((FailureResult2) iv).error;
                    AppUtilKt.logWarn("强制冻结 " + pkg + "(" + uid + ") 失败:"
                            + e.getClass().getSimpleName() + ":" + e.getMessage());
                } else {
                    ContinuationErrors.unexpectedState();
                    return;
                }
            }
        }

        // For example, a list of three with one white-listed, one already frozen and one frozen
        // now logs sent 1, skip 2 and list size 3.
        if (sent > 0 || skip > 0) {
            AppUtilKt.logInfoAlways("强制冻结下发完成: 已冻结=" + sent + ", 跳过=" + skip
                    + ", 名单=" + pkgs.size());
        }
    }

    /**
     * 枚举 /proc 下的进程，收集属于用户 999 且 appId 位于 [10000, 20000) 的 uid。
     */
    public static LinkedHashSet collectXMilletPids() {
        // Despite the name, uids are collected. The set drops duplicates from several processes of
        // one uid and keeps first-seen order.
        LinkedHashSet pids = new LinkedHashSet();
        File[] entries = new File("/proc").listFiles();
        // listFiles returns null when /proc cannot be listed, giving an empty set.
        if (entries == null) return pids;

        for (File f : entries) {
            String name = f.getName();
            // Only process directories have numeric names. Entries such as self fail the
            // first-digit check.
            if (name.length() == 0 || !Character.isDigit(name.charAt(0))) continue;
            Integer pid = StringParsing.n0(name, 10);
            if (pid == null) continue;
            int uid = AurogonHelper.getProcessUid(pid.intValue());
            int appId   = uid >= 0 ? uid % 100000 : -1;
            // For example, uid 99910123 splits into user 999 and appId 10123 and is added.
            if ((uid >= 0 ? uid / 100000 : -1) == 999 && appId >= 10000 && appId < 20000) {
                pids.add(uid);
            }
        }
        return pids;
    }

    /** 反射查找 {@code name(params...)} 方法；找不到或查找出错时返回 null。 */
    public static Method findMethod(Class clazz, String name, Class... params) {
        Object result;
        try {
            // The lookup receives a copy of the varargs array, not the caller's array.
            result = ReflectHelper.getMethod(clazz, name, Arrays.copyOf(params, params.length));
        } catch (Throwable e) {
            result = jy0.B(e);
        }
        // A result of type FailureResult becomes null. Any other result is cast to Method.
        if (result instanceof FailureResult) return null;
        return (Method) result;
    }

    /**
     * 启用双开且服务就绪时，在后台线程执行关屏处理。
     */
    public static void startDualScreenOff() {
        // Any failed guard among the setting, readiness and a non-null service returns without
        // starting a thread.
        ConfigSnapshot config = SettingsCache.defaultConfig;
        if (!config.freezeDualApp) return;
        if (!AurogonHelper.serviceReady) return;
        Object greezer = AurogonHelper.greezerService;
        if (greezer == null) return;
        DispatchTask2 task = new DispatchTask2(9);
        task.target = greezer;
        // The fence orders the target write before the task goes to the new thread.
        VarHandle.storeStoreFence();
        new Thread(task, "XMillet-DualScrOff").start();
    }

    /**
     * 探测可用的底层冻结方法，按以下顺序：
     *
     * 1. {@code freezeUids(int[], long, int, String, boolean)}
     * 2. {@code freezeUid(int, long, int, String, boolean)}
     * 3. {@code freezeUid(int, long, int, String, int)}
     *
     * 都找不到时返回 null。
     */
    public static FreezerInvoker findFreezer(Class clazz) {
        // 1. freezeUids(int[], long, int, String, boolean)
        Method uids = findMethod(clazz, "freezeUids",
                new Class[]{int[].class, long.class, int.class, String.class, boolean.class});
        // The batch method wins whenever present, and the freezeUid forms are tried only without
        // it.
        if (uids != null) {
            MethodInvoker invoker = new MethodInvoker(2);
            invoker.method = uids;
            VarHandle.storeStoreFence();
            return invoker;
        }

        // 2./3. freezeUid 的最后一个参数为 boolean 或 int，各自配上传入的默认值
        EntryPair[] freezeUidForcedSigs = new EntryPair[]{new EntryPair(Boolean.TYPE, Boolean.FALSE), new EntryPair(Integer.TYPE, 0)};
        Iterator forcedIt = ArrayFactory.asList(freezeUidForcedSigs).iterator();
        while (forcedIt.hasNext()) {
            // A fresh array is built each pass because slot 4 is filled from the current pair.
            Class[] freezeUidSigs = new Class[]{Integer.TYPE, Long.TYPE, Integer.TYPE, String.class, null};
            EntryPair x = (EntryPair) forcedIt.next();
            freezeUidSigs[4] = (Class) x.first;
            Object defaultArg = x.second;
            Method forcedMethod = findMethod(clazz, "freezeUid", freezeUidSigs);
            if (forcedMethod != null) {
                // The pair's second element, false or 0, is stored so the invoker has a value for
                // the last parameter.
                DefaultArgInvoker invoker = new DefaultArgInvoker(1);
                invoker.method = forcedMethod;
                invoker.defaultArg = defaultArg;
                VarHandle.storeStoreFence();
                return invoker;
            }
        }
        // Lookups that throw also end here, since findMethod turns failures into null.
        return null;
    }
}
