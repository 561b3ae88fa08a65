/*
 * Runs one of many one-argument callbacks, chosen by the kind fixed at construction. Some kinds
 * serve UI code: focus checks, semantics flags, resources and colour defaults. The others run
 * inside system-server method hooks, where the argument is a ShortCircuitCall carrying the hooked
 * target, its arguments, its result and a supplier whose result is returned when the call proceeds
 * normally. The process kinds share AurogonHelper.uidCache, which maps a process name to a map of
 * uid to ProcessInfo: kind 12 adds entries and kind 10 removes them. Kinds 25 and 26 capture
 * service instances that later calls reuse, and the hook kinds read SettingsCache.defaultConfig
 * afresh on each call.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;
import kotlin.reflect.KProperty;

// Merged one-argument callbacks; the kind picks the behaviour.
public final class HookDispatcher2 implements OneArgLambda {
    /**
     * Selects the branch that h runs. Values 0 to 28 have their own branches, and any other value
     * falls to the default branch, which is the broadcast-skip hook.
     */
    public final int kind;

    public HookDispatcher2(int i) {
        this.kind = i;
    }

    /**
     * A getClass() call on an argument serves as a null check, so a null argument throws
     * NullPointerException. A value of the wrong type throws ClassCastException. Branches with
     * nothing to return hand back the shared unit Unit.INSTANCE.
     */
    @Override
    public final Object h(Object itemData) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                nh1 state = (nh1) itemData;
                // A null state gives true; only a non-null state whose a equals 2 gives false.
                return Boolean.valueOf(!(state != null && state.a == 2));
            }
            case 1: {
                Object it = (Object) itemData;
                // Ignores its argument and returns true for any input.
                return Boolean.TRUE;
            }
            case 2: {
                ct1 focus = (ct1) itemData;
                // Passes the focus value straight to jy0.M and returns its result; kind 5 does
                // exactly the same.
                return jy0.M(focus);
            }
            case 3: {
                Object request = (Object) itemData;
                // Returns its argument unchanged.
                return request;
            }
            case 4: {
                CompositionLocalMap scope = (CompositionLocalMap) itemData;
                ls configLocal = h5.a;
                scope.getClass();
                kf.F(scope, configLocal);
                // Resolves the Context held under h5.b in the scope and returns that Context's
                // Resources.
                return ((Context) kf.F(scope, h5.b)).getResources();
            }
            case 5: {
                ct1 focusState = (ct1) itemData;
                return jy0.M(focusState);
            }
            case 6: {
                SemanticsConfig semantics = (SemanticsConfig) itemData;
                KProperty[] properties = SemanticsProperties.a;
                SemanticsKey key = SemanticsProperties.x;
                // Stores Unit under SemanticsProperties.x, so the key carries no value beyond
                // being set; kind 7 does the same for SemanticsProperties.w.
                semantics.a(key, unit);
                return unit;
            }
            case 7: {
                SemanticsConfig semantics = (SemanticsConfig) itemData;
                KProperty[] properties = SemanticsProperties.a;
                SemanticsKey key = SemanticsProperties.w;
                semantics.a(key, unit);
                return unit;
            }
            case 8: {
                jb item = (jb) itemData;
                // Accepts everything except ParagraphStyleSpec instances; null passes too, since instanceof is
                // false for null.
                return Boolean.valueOf(!(item instanceof ParagraphStyleSpec));
            }
            case 9: {
                ShortCircuitCall call = (ShortCircuitCall) itemData;
                call.getClass();
                Object thisObject = call.target;
                if (thisObject != null) {
                    Object app = null;
                    try {
                        // Reads the private mApp field of the hooked object by reflection. Any
                        // failure leaves app null, and then the hook does nothing.
                        app = ReflectHelper.getObjectField(thisObject, "mApp");
                    } catch (Throwable ignored) {
                    }
                    if (app != null) {
                        AppHookHandler.onApp(call, app);
                    }
                }
                return unit;
            }
            case 10: {
                // Drops the cached record of a removed process and reports its pid.
                ShortCircuitCall call = (ShortCircuitCall) itemData;
                call.getClass();
                Object nameArg = oe.p(0, call.args);
                // The first argument counts as the process name only when it is a String;
                // otherwise name is null.
                String name = nameArg instanceof String ? (String) nameArg : null;
                Object uidArg = oe.p(1, call.args);
                Integer uidValue = uidArg instanceof Integer ? (Integer) uidArg : null;
                int pid = -1;
                // A missing or non-Integer uid becomes -1, which later fails the uid > 0 test and
                // skips all the work unless a record supplies a uid.
                int uid = uidValue != null ? uidValue.intValue() : -1;
                Object recordArg = oe.p(2, call.args);
                ProcessInfo info = AurogonHelper.buildProcessRecord(recordArg);
                String infoName = info != null ? info.processName : null;
                // The name from the built record wins over the name argument, which serves only as
                // a fallback.
                String processName = infoName == null ? name : infoName;
                if (info != null) {
                    uid = info.uid;
                }
                // Excludes both the -1 default and uid 0.
                if (uid > 0) {
                    ProcessInfo cached = null;
                    // A null or empty name skips the cache lookup, so there is no cached record to
                    // fall back on.
                    if (!(processName == null || processName.length() == 0)) {
                        ConcurrentHashMap cache = AurogonHelper.uidCache;
                        ConcurrentHashMap byUid = (ConcurrentHashMap) cache.get(processName);
                        if (byUid != null) {
                            // The removed ProcessInfo is kept because its record is the second
                            // source for the pid below.
                            cached = (ProcessInfo) byUid.remove(Integer.valueOf(uid));
                            if (byUid.isEmpty()) {
                                // Removes the emptied inner map. computeIfPresent rechecks
                                // emptiness under the cache's lock for that name, so a record that
                                // kind 12 adds after the isEmpty test above is not lost, and
                                // returning null deletes the key.
                                cache.computeIfPresent(processName, (key, value) -> ((ConcurrentHashMap) value).isEmpty() ? null : value);
                            }
                        }
                    }
                    ConfigSnapshot config = SettingsCache.defaultConfig;
                    // Runs only with logging on and for a non-system process. The built record's
                    // isSystem flag decides this, and AurogonHelper.isSystemUid is used only when
                    // no record was built.
                    if (config.isLog && (info != null ? !info.isSystem : !AurogonHelper.isSystemUid(uid))) {
                        Object record = null;
                        if (recordArg != null) {
                            // The record argument is preferred; the cached record is used only
                            // when the argument is null.
                            record = recordArg;
                        } else if (cached != null) {
                            record = cached.record;
                        }
                        if (record != null) {
                            try {
                                // Tries the mPid field first and then pid. If both fail, pid stays
                                // -1 and nothing is posted.
                                pid = ReflectHelper.getIntField(record, "mPid");
                            } catch (Throwable noPid) {
                                try {
                                    pid = ReflectHelper.getIntField(record, "pid");
                                } catch (Throwable ignored) {
                                }
                            }
                        }
                        if (pid > 0) {
                            ProcessRemovedTask task = new ProcessRemovedTask();
                            task.uid = uid;
                            task.pid = pid;
                            // Orders the writes to the task's fields before it is handed to
                            // another thread by postLogTask.
                            VarHandle.storeStoreFence();
                            AppUtilKt.postLogTask(task);
                        }
                    }
                }
                return unit;
            }
            case 11: {
                ShortCircuitCall call = (ShortCircuitCall) itemData;
                call.getClass();
                ConfigSnapshot config = SettingsCache.defaultConfig;
                if (config.isLog) {
                    Object result = call.result;
                    // Acts only when the hooked call returned Boolean true; a null or non-Boolean
                    // result counts as false.
                    Boolean started = result instanceof Boolean ? (Boolean) result : null;
                    if (started != null ? started.booleanValue() : false) {
                        Object recordArg = oe.p(0, call.args);
                        if (recordArg != null) {
                            Object pidArg = oe.p(1, call.args);
                            Integer pidValue = pidArg instanceof Integer ? (Integer) pidArg : null;
                            if (pidValue != null) {
                                int pid = pidValue.intValue();
                                ProcessInfo info = AurogonHelper.buildProcessRecord(recordArg);
                                // Processes matched by StringHelpers.p0 against the WebView package name are
                                // not reported.
                                if (info != null && !info.isSystem && !StringHelpers.p0(info.processName, "com.google.android.webview", false)) {
                                    // Packs the process record and its new pid into a log task
                                    // with kind 0 and posts it.
                                    ProcessTask processTask = new ProcessTask(0);
                                    processTask.target = info;
                                    processTask.value = pid;
                                    VarHandle.storeStoreFence();
                                    AppUtilKt.postLogTask(processTask);
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            case 12: {
                ShortCircuitCall call = (ShortCircuitCall) itemData;
                call.getClass();
                Object recordArg = oe.p(0, call.args);
                if (recordArg != null) {
                    ProcessInfo info = AurogonHelper.buildProcessRecord(recordArg);
                    if (info != null) {
                        ConfigSnapshot config = SettingsCache.defaultConfig;
                        Set tracked = config.forceFreezeSet;
                        // Tracks non-system processes, and system processes only when their
                        // package is in forceFreezeSet.
                        if (!info.isSystem || tracked.contains(info.packageName)) {
                            ConcurrentHashMap cache = AurogonHelper.uidCache;
                            String processName = info.processName;
                            // A later record for the same name and uid replaces the earlier one. The
                            // inner map is made or filled under the cache's lock for the name, so a
                            // removal of an emptied map cannot drop this entry.
                            cache.compute(processName, (key, value) -> {
                                ConcurrentHashMap inner = value != null ? (ConcurrentHashMap) value : new ConcurrentHashMap();
                                inner.put(Integer.valueOf(info.uid), info);
                                return inner;
                            });
                        }
                    }
                }
                return unit;
            }
            case 13: {
                Method method = (Method) itemData;
                method.getClass();
                // Finds where a process record sits in the hooked method's parameters, so later
                // hooks can read that argument.
                Class<?>[] parameterTypes = method.getParameterTypes();
                parameterTypes.getClass();
                ArrayList typeNames = new ArrayList(parameterTypes.length);
                for (Class<?> type : parameterTypes) {
                    typeNames.add(type.getName());
                }
                // indexOf gives the first match or -1. For parameters (String, ProcessRecord,
                // int), processRecordIndex is 1.
                int processRecordIndex = typeNames.indexOf("com.android.server.am.ProcessRecord");
                int anrRecordIndex = typeNames.indexOf("com.android.server.am.AnrHelper$AnrRecord");
                ArgLocator locator;
                // A ProcessRecord parameter takes precedence over an AnrRecord one. The locator
                // kind is 3 for a ProcessRecord, 2 for an AnrRecord, and the result is null when
                // the method has neither.
                if (processRecordIndex >= 0) {
                    locator = new ArgLocator(3);
                    locator.argIndex = processRecordIndex;
                    VarHandle.storeStoreFence();
                } else if (anrRecordIndex >= 0) {
                    locator = new ArgLocator(2);
                    locator.argIndex = anrRecordIndex;
                    VarHandle.storeStoreFence();
                } else {
                    locator = null;
                }
                return locator;
            }
            case 14: {
                bl0 traceEvent = (bl0) itemData;
                traceEvent.getClass();
                // Joins fields b and c with a colon, so b = "x" and c = 5 give "x:5".
                return traceEvent.b + ":" + traceEvent.c;
            }
            case 15: {
                SharedPreferences.Editor edit = (SharedPreferences.Editor) itemData;
                edit.getClass();
                // Resets every listed flag key and set key to its default value.
                for (String key : (List<String>) ConfigExporter.flagKeys) {
                    edit.putBoolean(key, DefaultSettings.getDefaultBoolean(key));
                }
                for (String setKey : (List<String>) ConfigExporter.setKeys) {
                    edit.putStringSet(setKey, DefaultSettings.getDefaultStringSet(setKey));
                }
                // After the defaults, the log type is forced to "xposed" and the level to "debug".
                // Nothing here commits the editor, so the values persist only when the caller
                // applies or commits it.
                edit.putString("logType", "xposed");
                edit.putString("logLevel", "debug");
                return unit;
            }
            case 16: {
                String assetName = (String) itemData;
                assetName.getClass();
                return StringHelpers.H0(assetName).toString();
            }
            case 17: {
                String value = (String) itemData;
                value.getClass();
                // True for any non-empty string. A null string throws at getClass.
                return Boolean.valueOf(value.length() > 0);
            }
            case 18: {
                qf pod = (qf) itemData;
                pod.getClass();
                eg.M(pod);
                return unit;
            }
            case 19:
                ((qf) itemData).o1();
                return unit;
            case 20: {
                LayoutResult snapshot = (LayoutResult) itemData;
                // Only the cast uses the argument, so a wrong type still throws
                // ClassCastException; the result is always Unit.
                return unit;
            }
            case 21: {
                Long newStartTime = (Long) itemData;
                // Unboxing throws on null; otherwise the same Long is returned.
                newStartTime.longValue();
                return newStartTime;
            }
            case 22:
                ((DrawScope) itemData).b();
                return unit;
            case 23: {
                PackedOffset offset = (PackedOffset) itemData;
                return unit;
            }
            case 24: {
                CompositionLocalMap scope = (CompositionLocalMap) itemData;
                CompositionLocalKey contextLocal = h5.b;
                scope.getClass();
                Object defaults;
                // Devices that report the leanback (TV) feature get kk.b; all others get
                // UiDefaults.defaultColors.
                if (!((Context) kf.F(scope, contextLocal)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    ik.a.getClass();
                    defaults = UiDefaults.defaultColors;
                } else {
                    defaults = kk.b;
                }
                return defaults;
            }
            case 25: {
                ShortCircuitCall call = (ShortCircuitCall) itemData;
                call.getClass();
                Object thisObject = call.target;
                if (thisObject != null) {
                    // Double-checked locking on PowerMonitor.class means only the first non-null
                    // hooked instance is stored and the Shell is built once. PowerMonitor.refresh
                    // still runs on every call.
                    if (AurogonHelper.deviceIdleService == null) {
                        synchronized (PowerMonitor.class) {
                            if (AurogonHelper.deviceIdleService == null) {
                                AurogonHelper.deviceIdleService = thisObject;
                                try {
                                    ConcurrentHashMap cache = ReflectHelper.cache;
                                    ClassLoader loader = thisObject.getClass().getClassLoader();
                                    Class shellClass = null;
                                    try {
                                        // Looks up the Shell class through the hooked object's
                                        // class loader. If it cannot be found, shellObject is left
                                        // as it was.
                                        shellClass = ReflectHelper.findClass(loader, "com.android.server.DeviceIdleController$Shell");
                                    } catch (Throwable ignored) {
                                    }
                                    if (shellClass != null) {
                                        // Builds the Shell with the idle controller as its
                                        // constructor argument.
                                        PowerMonitor.shellObject = ReflectHelper.newInstance(shellClass, thisObject);
                                    }
                                } catch (Throwable th) {
                                    AppUtilKt.logError("初始化Idle出错", th);
                                }
                            }
                        }
                    }
                    PowerMonitor.refresh();
                }
                return unit;
            }
            case 26: {
                ShortCircuitCall call = (ShortCircuitCall) itemData;
                call.getClass();
                Object thisObject = call.target;
                if (thisObject != null) {
                    // Overwrites the stored instance on every call with a non-null target.
                    AurogonHelper.activityManagerService = thisObject;
                }
                return unit;
            }
            case 27: {
                ShortCircuitCall call = (ShortCircuitCall) itemData;
                String action = "unknown";
                call.getClass();
                // Until the service is ready, and at every failed lookup below, the call just
                // returns the supplier's result.
                if (!AurogonHelper.serviceReady) {
                    return call.supplier.invoke();
                }
                Object broadcastRecord = oe.p(0, call.args);
                Object filter = oe.p(1, call.args);
                if (filter == null) {
                    return call.supplier.invoke();
                }
                Object receiverList = null;
                try {
                    receiverList = ReflectHelper.getObjectField(filter, "receiverList");
                } catch (Throwable ignored) {
                }
                if (receiverList == null) {
                    return call.supplier.invoke();
                }
                Object app = null;
                try {
                    app = ReflectHelper.getObjectField(receiverList, "app");
                } catch (Throwable ignored) {
                }
                if (app == null) {
                    return call.supplier.invoke();
                }
                ProcessInfo info = AurogonHelper.buildProcessRecord(app);
                if (info == null) {
                    return call.supplier.invoke();
                }
                ConfigSnapshot config = SettingsCache.defaultConfig;
                // Apps that are system apps or in whiteAppSet skip the check and fall through to
                // the plain supplier result.
                if (!info.isSystem && !config.whiteAppSet.contains(info.packageName)) {
                    // Holds the process's lock across the frozen check, the detaching and the
                    // supplier call. Because the supplier runs inside the lock, it already sees
                    // the cleared app field.
                    info.lock.lock();
                    try {
                        if (AurogonHelper.greezerService != null && AurogonHelper.isUidFrozen2(info.uid)) {
                            // Detach the frozen app from the receiver list so it gets no delivery.
                            ReflectHelper.setObjectField(receiverList, null, "app");
                            if (config.isLog) {
                                try {
                                    // The action stays "unknown" when the record's intent is
                                    // missing, is not an Intent, has no action, or cannot be read.
                                    Object intentValue = ReflectHelper.getObjectField(broadcastRecord, "intent");
                                    Intent intent = intentValue instanceof Intent ? (Intent) intentValue : null;
                                    if (intent != null) {
                                        String intentAction = intent.getAction();
                                        if (intentAction != null) {
                                            action = intentAction;
                                        }
                                    }
                                } catch (Throwable ignored) {
                                }
                                AppUtilKt.logInfo("屏蔽进程[" + info.processName + "]冻结时收到的广播[" + action + "]");
                            }
                        }
                        return call.supplier.invoke();
                    } finally {
                        info.lock.unlock();
                    }
                }
                return call.supplier.invoke();
            }
            case 28: {
                ShortCircuitCall call = (ShortCircuitCall) itemData;
                call.getClass();
                // Does nothing until the service is ready.
                if (AurogonHelper.serviceReady) {
                    ConfigSnapshot config = SettingsCache.defaultConfig;
                    boolean blockMotionWake = config.disableMotionListener;
                    boolean dozeLogEnabled = config.dozeLog;
                    if (blockMotionWake) {
                        if (dozeLogEnabled) {
                            AppUtilKt.logIfEnabledAt(LogLevel.INFO, "[Doze]:监测到设备运动，但是阻止唤醒Doze");
                        }
                        // Replaces the call's result with null when motion wake-ups are being
                        // blocked.
                        call.setResult(null);
                        // Prefers the controller captured by kind 25 and falls back to this call's
                        // target.
                        Object idleController = AurogonHelper.deviceIdleService;
                        if (idleController == null) {
                            idleController = call.target;
                        }
                        if (idleController != null) {
                            try {
                                // Forces mNotMoving to true; reflection failures are ignored.
                                ReflectHelper.setBooleanField(idleController, "mNotMoving", true);
                            } catch (Throwable ignored) {
                            }
                        }
                    } else if (dozeLogEnabled) {
                        AppUtilKt.logIfEnabledAt(LogLevel.INFO, "[Doze]:监测到设备运动");
                    }
                }
                return unit;
            }
            default: {
                ShortCircuitCall call = (ShortCircuitCall) itemData;
                call.getClass();
                // Uses the same lookup chain as kind 27, but takes no lock and leaves the receiver
                // list unchanged.
                if (!AurogonHelper.serviceReady) {
                    return call.supplier.invoke();
                }
                Object filter = oe.p(1, call.args);
                if (filter == null) {
                    return call.supplier.invoke();
                }
                Object receiverList = null;
                try {
                    receiverList = ReflectHelper.getObjectField(filter, "receiverList");
                } catch (Throwable ignored) {
                }
                if (receiverList == null) {
                    return call.supplier.invoke();
                }
                Object app = null;
                try {
                    app = ReflectHelper.getObjectField(receiverList, "app");
                } catch (Throwable ignored) {
                }
                if (app == null) {
                    return call.supplier.invoke();
                }
                ProcessInfo info = AurogonHelper.buildProcessRecord(app);
                if (info == null) {
                    return call.supplier.invoke();
                }
                ConfigSnapshot config = SettingsCache.defaultConfig;
                // Frozen, non-whitelisted receivers skip the broadcast.
                if (!info.isSystem && !config.whiteAppSet.contains(info.packageName) && AurogonHelper.greezerService != null && AurogonHelper.isUidFrozen2(info.uid)) {
                    AppUtilKt.logInfo("修改 " + info.processName + " ,跳过广播");
                    // The supplier is not invoked; this fixed string is returned as the call's
                    // result instead.
                    return "Skip frozen process by XMillet";
                }
                return call.supplier.invoke();
            }
        }
    }
}
