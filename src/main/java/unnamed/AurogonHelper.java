/*
 * Gives this module static, reflective access to the system freezer: it finds the "greezer"
 * service, the AurogonImmobulusMode instance it holds and the device-idle service, then reads and
 * changes their state. init must run first, because isAppForegroundService, getFrozenUids,
 * isUidFrozen2, setDoubleEnable and syncMessageApps read the volatile service fields it fills and
 * return defaults while those are null. The uid and label helpers go through getContext and
 * PackageManager, and most turn any failure into a fallback such as -1, 0, null or a "uid:"
 * string. updateFreezeState keeps per-uid, per-pid freeze records under stateLock and logs when a
 * whole uid flips between frozen and not, and getFreezeSnapshot reads those records back. Dual
 * apps are treated as user 999, whose uids are 99900000 plus the app id.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.io.CloseableKt;

/**
 * Holds only static state and static methods; the shared fields are volatile or concurrent
 * collections, so a service reference written on one thread is seen on the others.
 */
public abstract class AurogonHelper {
    /**
     * Set by init: true once the greezer service is found; updateFreezeState logs transitions only
     * while it is true.
     */
    public static volatile boolean serviceReady = false;
    public static volatile long lastUpdateTime = -1L;
    /**
     * Binder object of the "greezer" system service, looked up by init through ServiceManager
     * while it is still null.
     */
    public static volatile Object greezerService;
    /**
     * The AurogonImmobulusMode object held by the greezer service, found by init through its
     * fields or no-argument methods; stays null if the class cannot be loaded or no instance turns
     * up.
     */
    public static volatile Object aurogonService;
    /**
     * Read by getContext for its mContext; getContext also fills it from
     * ActivityManagerService.self() when the earlier context sources fail.
     */
    public static volatile Object activityManagerService;
    public static volatile Object deviceIdleService;
    public static volatile String tag = "";
    /**
     * Second context source in getContext, used when activityManagerService yields no Context.
     */
    public static volatile Context fallbackContext;
    /**
     * True when AurogonImmobulusMode has an isUidValid method, as checked with
     * CloudConfigs.hasMethod in init and setDoubleEnable.
     */
    public static volatile boolean uidValidEnabled;
    public static final ConcurrentHashMap uidCache = new ConcurrentHashMap();
    /**
     * Guards uidFreezeStates updates so a record's pid map and its allFrozen flag change together.
     */
    public static final ReentrantLock stateLock = new ReentrantLock();
    /**
     * Maps uid to UidPidFreezeRecord; written by updateFreezeState and read by getFreezeSnapshot.
     */
    public static final ConcurrentHashMap uidFreezeStates = new ConcurrentHashMap();
    /**
     * Recent freeze reasons; updateFreezeState drops the oldest before adding once two are held.
     */
    public static final CopyOnWriteArrayList recentLogs = new CopyOnWriteArrayList();

    /**
     * Asks the Aurogon instance whether the uid runs a foreground service by calling
     * checkAppFgService reflectively; a null service, a non-Boolean result or any thrown error all
     * give false, and the null-service and error cases are logged.
     */
    public static boolean isAppForegroundService(int uid) {
        Object obj = aurogonService;
        if (obj == null) {
            AppUtilKt.logError("判断fgs: aurogonService instance is null", null);
            return false;
        }
        try {
            Object result = ReflectHelper.callMethod(obj, "checkAppFgService", Integer.valueOf(uid));
            Boolean bool = result instanceof Boolean ? (Boolean) result : null;
            return bool != null ? bool.booleanValue() : false;
        } catch (Throwable th) {
            AppUtilKt.logError("call checkAppFgService(" + uid + ") failed", th);
            return false;
        }
    }

    /**
     * Turns a system process record into a ProcessInfo by reading its info, uid, userId and
     * processName fields reflectively; gives null for a null record, a missing ApplicationInfo or
     * package name, or any failure.
     */
    public static ProcessInfo buildProcessRecord(Object processRecord) {
        try {
            if (processRecord != null) {
                Object infoValue = ReflectHelper.getFieldValue(processRecord, "info");
                ApplicationInfo applicationInfo;
                if (infoValue instanceof ApplicationInfo) {
                    applicationInfo = (ApplicationInfo) infoValue;
                } else {
                    applicationInfo = null;
                }
                if (applicationInfo != null) {
                    String packageName = applicationInfo.packageName;
                    if (packageName != null) {
                        int appUid = applicationInfo.uid;
                        int uid;
                        try {
                            // The record's own uid takes precedence over the ApplicationInfo uid;
                            // if the field cannot be read the app uid is used, which leaves
                            // uidMismatch false.
                            uid = ReflectHelper.getIntField(processRecord, "uid");
                        } catch (Throwable unused) {
                            uid = appUid;
                        }
                        int userId = 0;
                        try {
                            // userId stays 0 when the field cannot be read.
                            userId = ReflectHelper.getIntField(processRecord, "userId");
                        } catch (Throwable unused) {
                        }
                        Object nameValue = ReflectHelper.getFieldValue(processRecord, "processName");
                        String processName;
                        if (nameValue instanceof String) {
                            processName = (String) nameValue;
                        } else {
                            processName = null;
                        }
                        // 0x81 = FLAG_SYSTEM | FLAG_UPDATED_SYSTEM_APP
                        boolean isSystem = packageName.equals("android") || appUid < 10000 || (applicationInfo.flags & 0x81) != 0;
                        // Example: a record with uid 1010123 whose ApplicationInfo reports 10123
                        // sets uidMismatch to true.
                        boolean uidMismatch = uid != appUid;
                        // Each ProcessInfo gets its own new lock; nothing here shares it with
                        // other records.
                        ReentrantLock lock = new ReentrantLock();
                        ProcessInfo info = new ProcessInfo();
                        info.record = processRecord;
                        // Falls back to the package name when the record has no String
                        // processName.
                        info.processName = processName == null ? packageName : processName;
                        info.packageName = packageName;
                        info.appUid = appUid;
                        info.uid = uid;
                        info.userId = userId;
                        info.isSystem = isSystem;
                        info.uidMismatch = uidMismatch;
                        info.lock = lock;
                        return info;
                    }
                }
            }
            return null;
        } catch (Throwable unused) {
            return null;
        }
    }

    /**
     * Builds "label@uid" from the first package PackageManager lists for the uid, for example
     * "Clock@10123"; with no context, no packages or any failure it gives "uid@" followed by the
     * uid.
     */
    public static String getUidLabel(int uid) {
        Context context = getContext();
        if (context == null) {
            return StringBuilders.concat("uid@", uid);
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            String[] packagesForUid = packageManager.getPackagesForUid(uid);
            if (packagesForUid != null) {
                // For a uid shared by several packages, only the first listed package supplies the
                // label.
                String str = (String) IntArrayUtil.firstOrNull(packagesForUid);
                if (str != null) {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(str, 0);
                    return packageManager.getApplicationLabel(applicationInfo).toString() + "@" + uid;
                }
            }
            return "uid@" + uid;
        } catch (Throwable unused) {
            return StringBuilders.concat("uid@", uid);
        }
    }

    /**
     * Like getUidLabel, but it returns the bare application label and uses "uid:" plus the uid as
     * its fallback; uid 99000 gets a fixed label without asking PackageManager.
     */
    public static String getAppLabel(int uid) {
        if (uid == 99000) {
            return "Android System WebView";
        }
        Context context = getContext();
        if (context == null) {
            return StringBuilders.concat("uid:", uid);
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            String[] packagesForUid = packageManager.getPackagesForUid(uid);
            if (packagesForUid != null) {
                String str = (String) IntArrayUtil.firstOrNull(packagesForUid);
                if (str == null) {
                    return "uid:" + uid;
                }
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(str, 0);
                return packageManager.getApplicationLabel(applicationInfo).toString();
            }
            return "uid:" + uid;
        } catch (Throwable th) {
            return StringBuilders.concat("uid:", uid);
        }
    }

    /**
     * Returns the dual-app uid of pkg only when PackageManager confirms that pkg is installed
     * under it, and 0 otherwise, including when there is no context.
     */
    public static int getDualAppUid(String pkg) {
        Context context = getContext();
        if (context != null) {
            int uidForPackage = getUidForPackage(pkg);
            int dualUid = -1;
            // map a primary-user app uid to the matching uid of user 999
            if (uidForPackage >= 10000) {
                int appId;
                if (uidForPackage >= 0) {
                    appId = uidForPackage % 100000;
                } else {
                    appId = -1;
                }
                if (10000 <= appId && appId < 20000) {
                    dualUid = 99900000 + appId;
                }
            }
            // The dual uid counts only if its package list contains pkg; a lookup error is
            // swallowed and the result is 0.
            if (dualUid > 0) {
                try {
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(dualUid);
                    if (packagesForUid != null && IntArrayUtil.indexOf(packagesForUid, pkg) >= 0) {
                        return dualUid;
                    }
                } catch (Throwable unused) {
                }
            }
        }
        return 0;
    }

    /**
     * Maps each frozen uid to its application label; the set keeps frozen-uid order and holds a
     * label once, so two uids with the same label show up once.
     */
    public static Set getFrozenPackages() {
        int[] frozenUids = getFrozenUids();
        if (frozenUids.length == 0) {
            // No frozen uids returns the shared empty set instead of a new one.
            return EmptyValues.EMPTY_SET;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (int i : frozenUids) {
            linkedHashSet.add(getAppLabel(i));
        }
        return linkedHashSet;
    }

    /**
     * Asks the greezer service for its frozen uids and normalises the answer: an int[] is returned
     * as is, a Collection is reduced to its Integer items, and null, any other type, a missing
     * service or an error give an empty array.
     */
    public static int[] getFrozenUids() {
        Object obj = greezerService;
        if (obj == null) {
            return new int[0];
        }
        try {
            Object result = ReflectHelper.callMethod(obj, "getFrozenUids", 9999);
            int kind;
            if (result == null) {
                kind = -1;
            } else if (result instanceof int[]) {
                kind = 0;
            } else if (result instanceof Collection) {
                kind = 1;
            } else {
                kind = -2;
            }
            if (kind == 0) {
                return (int[]) result;
            }
            if (kind != 1) {
                return new int[0];
            }
            Iterable iterable = (Iterable) result;
            Collection uids = new ArrayList();
            for (Object item : iterable) {
                Integer num = item instanceof Integer ? (Integer) item : null;
                if (num != null) {
                    uids.add(num);
                }
            }
            return CollectionUtils.toIntArray(uids);
        } catch (Throwable unused) {
            return new int[0];
        }
    }

    /**
     * First package listed for a positive uid, or null for uid 0 or below, no context, no packages
     * or a failure.
     */
    public static String getPackageNameForUid(int uid) {
        if (uid > 0) {
            Context context = getContext();
            if (context != null) {
                try {
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
                    if (packagesForUid != null) {
                        return (String) IntArrayUtil.firstOrNull(packagesForUid);
                    }
                } catch (Throwable unused) {
                }
            }
        }
        return null;
    }

    /**
     * Returns the ApplicationInfo uid of pkg, or -1 when there is no context, the package is not
     * found or the call fails.
     */
    public static int getUidForPackage(String pkg) {
        Context context = getContext();
        if (context != null) {
            try {
                return context.getPackageManager().getApplicationInfo(pkg, 0).uid;
            } catch (Throwable unused) {
                return -1;
            }
        }
        return -1;
    }

    /**
     * Tries four context sources in order and returns the first that yields a Context: the cached
     * ActivityManagerService's mContext, fallbackContext, ActivityThread's mSystemContext, then
     * ActivityManagerService.self(); null when all of them fail.
     */
    public static Context getContext() {
        Object systemContextValue;
        Object obj = activityManagerService;
        if (obj != null) {
            try {
                Object contextValue = ReflectHelper.getFieldValue(obj, "mContext");
                Context context = contextValue instanceof Context ? (Context) contextValue : null;
                if (context != null) {
                    return context;
                }
            } catch (Throwable unused) {
            }
        }
        Context context2 = fallbackContext;
        if (context2 != null) {
            return context2;
        }
        try {
            // A null thread or a missing or non-Context mSystemContext falls through to the next
            // source, as does any error.
            Object activityThread = ReflectHelper.callStaticMethod(Class.forName("android.app.ActivityThread"), "currentActivityThread");
            if (activityThread != null && (systemContextValue = ReflectHelper.getFieldValue(activityThread, "mSystemContext")) != null) {
                Context context3 = systemContextValue instanceof Context ? (Context) systemContextValue : null;
                if (context3 != null) {
                    return context3;
                }
            }
        } catch (Throwable unused2) {
        }
        try {
            Object ams = ReflectHelper.callStaticMethod(Class.forName("com.android.server.am.ActivityManagerService"), "self");
            if (ams != null) {
                // Caches the service found here, so later calls get its mContext in the first
                // step.
                activityManagerService = ams;
                Object contextValue = ReflectHelper.getFieldValue(ams, "mContext");
                if (contextValue instanceof Context) {
                    return (Context) contextValue;
                }
            }
        } catch (Throwable unused3) {
        }
        return null;
    }

    /**
     * Returns, under stateLock, the count of frozen pids, the count of tracked pids and a copy of
     * the pid map for the uid; an unknown uid gives zero, zero and an empty value. Example: pids
     * {100=true, 101=false} give (1, 2, that map).
     */
    public static CountTriple getFreezeSnapshot(int uid) {
        int frozenCount = 0;
        Integer zero = 0;
        ReentrantLock reentrantLock = stateLock;
        reentrantLock.lock();
        try {
            UidPidFreezeRecord uidPidFreezeRecord = (UidPidFreezeRecord) uidFreezeStates.get(uid);
            if (uidPidFreezeRecord == null) {
                return new CountTriple(zero, zero, EmptyValues.EMPTY);
            }
            // The copy lets callers read the map after the lock is released without seeing later
            // writes from updateFreezeState.
            LinkedHashMap pidStates = new LinkedHashMap(uidPidFreezeRecord.pidFrozenMap);
            for (Object value : pidStates.values()) {
                if ((Boolean) value) {
                    frozenCount++;
                }
            }
            return new CountTriple(frozenCount, pidStates.size(), pidStates);
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Uids below 10000 count as system outright; higher uids count only when their first package
     * has FLAG_SYSTEM (bit 1), and an unknown uid, a missing context or any failure gives false.
     */
    public static boolean isSystemUid(int uid) {
        ApplicationInfo applicationInfo;
        if (uid >= 10000) {
            Context context = getContext();
            if (context != null) {
                try {
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
                    if (packagesForUid != null) {
                        String str = (String) IntArrayUtil.firstOrNull(packagesForUid);
                        if (str != null && (applicationInfo = context.getPackageManager().getApplicationInfo(str, 0)) != null) {
                            return (applicationInfo.flags & 1) != 0;
                        }
                    }
                } catch (Throwable unused) {
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Asks the greezer service whether the uid is frozen; false without the service, on a
     * non-Boolean result, or on an error, which is logged.
     */
    public static boolean isUidFrozen2(int uid) {
        Object obj = greezerService;
        if (obj == null) {
            return false;
        }
        try {
            Object result = ReflectHelper.callMethod(obj, "isUidFrozen", Integer.valueOf(uid));
            Boolean bool = result instanceof Boolean ? (Boolean) result : null;
            if (bool != null) {
                return bool.booleanValue();
            }
            return false;
        } catch (Throwable th) {
            AppUtilKt.logError("call isUidFrozen(" + uid + ") failed", th);
            return false;
        }
    }

    /**
     * Builds one line per dual app in the form "package|dualUid|flags", joined by newlines; empty
     * with no context or on failure, which is logged as a warning.
     */
    public static String getDualAppsSnapshot() {
        Context context = getContext();
        String snapshot = "";
        if (context == null) {
            return "";
        }
        // Clearing the calling identity makes the PackageManager calls run as this process instead
        // of the binder caller; the finally block restores it on every path.
        long callingIdentity = Binder.clearCallingIdentity();
        try {
            PackageManager packageManager = context.getPackageManager();
            Object asUserResult;
            try {
                // First asks the hidden getInstalledApplicationsAsUser for user 999 directly; a
                // non-List result or an error drops to the fallback below.
                Object result = ReflectHelper.callMethod(packageManager, "getInstalledApplicationsAsUser", 0, 999);
                asUserResult = result instanceof List ? (List) result : null;
            } catch (Throwable th) {
                asUserResult = ComposeHelpersKt.wrapError(th);
            }
            List list = (List) (asUserResult instanceof FailureResult ? null : asUserResult);
            // Fallback: lists the apps of the current user and keeps those whose user-999 uid
            // lists the same package, the same check getDualAppUid makes for one package.
            if (list == null) {
                Object installedApplications;
                try {
                    installedApplications = packageManager.getInstalledApplications(0);
                } catch (Throwable th2) {
                    installedApplications = ComposeHelpersKt.wrapError(th2);
                }
                // A failed getInstalledApplications is treated as an empty list, so the snapshot
                // comes out empty instead of throwing.
                Iterable iterable = (List) (installedApplications instanceof FailureResult ? SharedEmptyList.d : installedApplications);
                ArrayList dualApps = new ArrayList();
                for (Object obj : iterable) {
                    ApplicationInfo info = (ApplicationInfo) obj;
                    String packageName = info.packageName;
                    if (packageName == null) {
                        continue;
                    }
                    int appUid = info.uid;
                    int dualUid;
                    // map a primary-user app uid to the matching uid of user 999
                    if (appUid >= 10000) {
                        int appId;
                        if (appUid >= 0) {
                            appId = appUid % 100000;
                        } else {
                            appId = -1;
                        }
                        if (10000 <= appId && appId < 20000) {
                            dualUid = appId + 99900000;
                        } else {
                            dualUid = -1;
                        }
                    } else {
                        dualUid = -1;
                    }
                    if (dualUid <= 0) {
                        continue;
                    }
                    Object packagesForUid;
                    try {
                        packagesForUid = packageManager.getPackagesForUid(dualUid);
                    } catch (Throwable th3) {
                        packagesForUid = ComposeHelpersKt.wrapError(th3);
                    }
                    if (packagesForUid instanceof FailureResult) {
                        packagesForUid = null;
                    }
                    String[] strArr = (String[]) packagesForUid;
                    if (strArr != null && IntArrayUtil.indexOf(strArr, packageName) >= 0) {
                        dualApps.add(obj);
                    }
                }
                list = dualApps;
            }
            ArrayList lines = new ArrayList(list.size());
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                ApplicationInfo applicationInfo = (ApplicationInfo) iterator.next();
                String packageName = applicationInfo.packageName;
                if (packageName == null || packageName.length() <= 0) {
                    continue;
                }
                // Entries from the as-user query may already carry a dual uid; other uids go
                // through the same user-999 mapping, and only a result isDualAppUid accepts is
                // written out.
                boolean isDual = InstanceChecker.isDualAppUid(applicationInfo.uid);
                int uid = applicationInfo.uid;
                if (!isDual) {
                    if (uid >= 10000) {
                        int appId;
                        if (uid >= 0) {
                            appId = uid % 100000;
                        } else {
                            appId = -1;
                        }
                        if (10000 <= appId && appId < 20000) {
                            uid = appId + 99900000;
                        } else {
                            uid = -1;
                        }
                    } else {
                        uid = -1;
                    }
                }
                if (InstanceChecker.isDualAppUid(uid)) {
                    // Example: package com.example.app with uid 10123 and flags 0 becomes the line
                    // "com.example.app|99910123|0".
                    lines.add(packageName + "|" + uid + "|" + applicationInfo.flags);
                }
            }
            // Puts a newline between lines and none after the last one.
            snapshot = CollectionUtils.joinToString(lines, "\n", null, null, null, 62);
        } catch (Throwable th4) {
            AppUtilKt.logWarn("queryDualAppsSnapshot failed: " + th4.getClass().getSimpleName() + ": " + th4.getMessage());
        } finally {
            Binder.restoreCallingIdentity(callingIdentity);
        }
        return snapshot;
    }

    /**
     * Looks up the greezer service, then the Aurogon instance and the device-idle service, each
     * only while still null, and applies the dual-app and isUidValid settings; returns false and
     * clears serviceReady when greezer is missing, else true. Calling it again retries only the
     * lookups that are still null.
     */
    public static boolean init() {
        if (greezerService == null) {
            greezerService = getServiceByName("greezer");
        }
        Object greezer = greezerService;
        if (greezer == null) {
            serviceReady = false;
            return false;
        }
        serviceReady = true;
        if (aurogonService == null) {
            Object classResult;
            try {
                // Loads the class through the greezer service's own class loader without
                // initialising it; a failure leaves aurogonClass null, so aurogonService stays
                // null.
                classResult = Class.forName("com.miui.server.greeze.AurogonImmobulusMode", false, greezer.getClass().getClassLoader());
            } catch (Throwable th) {
                classResult = ComposeHelpersKt.wrapError(th);
            }
            Object found = null;
            Class aurogonClass = (Class) (classResult instanceof FailureResult ? null : classResult);
            search:
            {
                if (aurogonClass != null) {
                    // look for the AurogonImmobulusMode instance held by the greezer service
                    Field[] declaredFields = greezer.getClass().getDeclaredFields();
                    // Declared fields are searched first, private ones included through
                    // setAccessible; the first non-null value of a matching type wins and skips
                    // the method search.
                    for (Field field : declaredFields) {
                        if (aurogonClass.isAssignableFrom(field.getType())) {
                            Object value;
                            try {
                                field.setAccessible(true);
                                value = field.get(greezer);
                            } catch (Throwable th) {
                                value = ComposeHelpersKt.wrapError(th);
                            }
                            if (value instanceof FailureResult) {
                                value = null;
                            }
                            if (value != null) {
                                found = value;
                                break search;
                            }
                        }
                    }
                    // Reached only when no field held an instance: public no-argument methods
                    // whose return type fits are invoked in turn until one returns non-null.
                    Method[] methods = greezer.getClass().getMethods();
                    for (Method method : methods) {
                        if (method.getParameterCount() == 0 && aurogonClass.isAssignableFrom(method.getReturnType())) {
                            Object value;
                            try {
                                value = method.invoke(greezer, (Object[]) null);
                            } catch (Throwable th2) {
                                value = ComposeHelpersKt.wrapError(th2);
                            }
                            if (value instanceof FailureResult) {
                                value = null;
                            }
                            if (value != null) {
                                found = value;
                                break;
                            }
                        }
                    }
                }
            }
            aurogonService = found;
        }
        if (deviceIdleService == null) {
            // Tries the name "deviceidle", then "device_idle"; if both are missing
            // deviceIdleService stays null and init still returns true.
            Object obj = getServiceByName("deviceidle");
            deviceIdleService = obj == null ? getServiceByName("device_idle") : obj;
        }
        Object obj2 = aurogonService;
        if (obj2 != null) {
            // Applied only when the Aurogon instance was found; the dual-app switch follows
            // freezeDualApp in SettingsCache.defaultConfig.
            uidValidEnabled = CloudConfigs.hasMethod("com.miui.server.greeze.AurogonImmobulusMode", "isUidValid", obj2.getClass().getClassLoader());
            setDoubleEnable(SettingsCache.defaultConfig.freezeDualApp);
        }
        return true;
    }

    /**
     * Reads the real uid of a process from /proc/<pid>/status; gives -1 for pid 0 or below, an
     * unreadable file, no parseable Uid line or any error.
     */
    public static int getProcessUid(int pid) {
        if (pid <= 0) {
            return -1;
        }
        try {
            File file = new File("/proc/" + pid + "/status");
            if (!file.exists() || !file.canRead()) {
                return -1;
            }
            Charset charset = Charsets.UTF_8;
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charset), 8192);
            int uid = -1;
            try {
                ReaderLines readerLines = new ReaderLines(2);
                readerLines.reader = reader;
                // Lines are read lazily and the loop stops at the first Uid line that parses, so
                // the rest of the file is not read.
                Iterator iterator = ((OnceSequence) SequenceUtils.constrainOnce(readerLines)).iterator();
                while (iterator.hasNext()) {
                    String line = (String) iterator.next();
                    if (!StringUtils.startsWith(line, "Uid:", false)) {
                        continue;
                    }
                    // The Uid line lists real, effective, saved and filesystem uids separated by
                    // whitespace, and only the first, the real uid, is kept. Example:
                    // "Uid:\t10123\t10123\t10123\t10123" gives 10123.
                    String ids = StringUtils.trim(StringUtils.substringAfter(line, "Uid:")).toString();
                    Pattern pattern = Pattern.compile("\\s+");
                    Matcher matcher = pattern.matcher(ids);
                    List parts;
                    // Splits on runs of whitespace; with no whitespace the whole remainder becomes
                    // the single token.
                    if (!matcher.find()) {
                        parts = ArrayFactory.listOf(ids.toString());
                    } else {
                        ArrayList tokens = new ArrayList(10);
                        int start = 0;
                        do {
                            tokens.add(ids.subSequence(start, matcher.start()).toString());
                            start = matcher.end();
                        } while (matcher.find());
                        tokens.add(ids.subSequence(start, ids.length()).toString());
                        parts = tokens;
                    }
                    String first = (String) CollectionUtils.firstOrNull(parts);
                    Integer parsed = first != null ? StringUtils.toIntOrNull(first, 10) : null;
                    if (parsed != null) {
                        uid = parsed;
                        break;
                    }
                }
            } catch (Throwable th) {
                // On failure the reader is closed with the error attached and the error is
                // rethrown into the outer catch, which returns -1; on success it is closed before
                // returning.
                CloseableKt.closeFinally(reader, th);
                throw th;
            }
            reader.close();
            return uid;
        } catch (Throwable unused) {
            return -1;
        }
    }

    /**
     * Stores one pid's frozen state for a uid and works out whether the uid as a whole changed
     * between fully frozen and not; only such a change is logged, and only while serviceReady and
     * the isLog setting are both on.
     */
    public static void updateFreezeState(int uid, int pid, boolean frozen, String reason) {
        stateLock.lock();
        boolean logThaw;
        boolean logFreeze;
        try {
            ConcurrentHashMap states = uidFreezeStates;
            Integer key = uid;
            Object record = states.get(key);
            logThaw = false;
            if (record == null) {
                ConcurrentHashMap pidStates = new ConcurrentHashMap();
                UidPidFreezeRecord created = new UidPidFreezeRecord();
                record = created;
                created.lastReason = "";
                created.allFrozen = false;
                created.pidFrozenMap = pidStates;
                // putIfAbsent keeps a single record per uid: if one is already stored, that record
                // is used and the new one is dropped.
                Object existing = states.putIfAbsent(key, record);
                if (existing != null) {
                    record = existing;
                }
            }
            UidPidFreezeRecord state = (UidPidFreezeRecord) record;
            state.lastReason = reason;
            // A later call for the same pid overwrites its earlier state.
            state.pidFrozenMap.put(pid, frozen);
            // the uid counts as frozen once every known process of it is frozen
            boolean allFrozen;
            // Example: {100=true} makes allFrozen true; adding 101=false makes it false until 101
            // is frozen too.
            if (state.pidFrozenMap.isEmpty()) {
                allFrozen = false;
            } else {
                allFrozen = true;
                for (Object value : state.pidFrozenMap.values()) {
                    if (!(Boolean) value) {
                        allFrozen = false;
                        break;
                    }
                }
            }
            // logFreeze starts true and is cleared on every path except a change from not frozen
            // to frozen with logging on.
            logFreeze = true;
            boolean wasFrozen = state.allFrozen;
            // Frozen to not frozen: the stored flag drops even when nothing is logged, and the
            // thaw message uses the last reason.
            if (wasFrozen && !allFrozen) {
                state.allFrozen = false;
                if (serviceReady && SettingsCache.defaultConfig.isLog) {
                    reason = state.lastReason;
                    logThaw = true;
                }
                logFreeze = false;
            } else if (!wasFrozen && allFrozen) {
                state.allFrozen = true;
                if (serviceReady && SettingsCache.defaultConfig.isLog) {
                    CopyOnWriteArrayList logs = recentLogs;
                    // Dropping the oldest entry before adding stops this path from growing
                    // recentLogs past two.
                    if (logs.size() >= 2) {
                        logs.remove(0);
                    }
                    logs.add(state.lastReason);
                    reason = state.lastReason;
                } else {
                    logFreeze = false;
                }
            } else {
                logFreeze = false;
            }
        } finally {
            stateLock.unlock();
        }
        // Logging runs after stateLock is released, so the label and frozen-list lookups, which
        // call PackageManager and the greezer service, do not hold the lock.
        if (logThaw) {
            String label = getAppLabel(uid);
            Set frozenPackages = getFrozenPackages();
            // Thaw message with the reason, the app label and the current frozen-package labels
            // appended; the return keeps a freeze message from following.
            AppUtilKt.logInfo(StringBuilders.builderOf("\u5893\u7891\u65e5\u5fd7(T):\u7531\u4e8e[", reason, "],\u89e3\u51bb\u5e94\u7528[", label,
                    "],\u51bb\u7ed3\u5217\u8868:").append(frozenPackages).toString());
            return;
        }
        if (logFreeze) {
            String label = getAppLabel(uid);
            Set frozenPackages = getFrozenPackages();
            AppUtilKt.logInfo(StringBuilders.builderOf("\u5893\u7891\u65e5\u5fd7(F):\u7531\u4e8e[", reason, "],\u51bb\u7ed3\u5e94\u7528[", label,
                    "],\u51bb\u7ed3\u5217\u8868:").append(frozenPackages).toString());
        }
    }

    /**
     * Reflective call to ServiceManager.getService; gives the service binder, or null when it is
     * not registered or the call fails.
     */
    public static Object getServiceByName(String name) {
        try {
            return Class.forName("android.os.ServiceManager").getMethod("getService", String.class).invoke(null, name);
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Pushes the dual-app switch into the Aurogon class: mDoubleEnable and mDoubleAppCtrlCloud are
     * set when present, and when enabling, Build.DEVICE is appended to ENABLE_DOUBLE_APP; each
     * step swallows its own failure so the next still runs.
     */
    public static void setDoubleEnable(boolean enabled) {
        Object obj = aurogonService;
        if (obj != null) {
            Class<?> cls = obj.getClass();
            ClassLoader classLoader = cls.getClassLoader();
            if (CloudConfigs.hasField(cls, "mDoubleEnable")) {
                try {
                    ReflectHelper.findField(cls, "mDoubleEnable").setBoolean(null, enabled);
                } catch (Throwable th) {
                    ComposeHelpersKt.wrapError(th);
                }
            }
            if (CloudConfigs.hasField(cls, "mDoubleAppCtrlCloud")) {
                try {
                    Field declaredField = cls.getDeclaredField("mDoubleAppCtrlCloud");
                    declaredField.setAccessible(true);
                    // mDoubleAppCtrlCloud may be static or per-instance, so the receiver is chosen
                    // from its modifiers.
                    if (Modifier.isStatic(declaredField.getModifiers())) {
                        declaredField.setBoolean(null, enabled);
                    } else {
                        declaredField.setBoolean(obj, enabled);
                    }
                } catch (Throwable th) {
                    ComposeHelpersKt.wrapError(th);
                }
            }
            if (enabled && CloudConfigs.hasField(cls, "ENABLE_DOUBLE_APP")) {
                try {
                    Object value = ReflectHelper.getStaticFieldValue(cls, "ENABLE_DOUBLE_APP");
                    Collection collection = value instanceof Collection ? (Collection) value : null;
                    String device = Build.DEVICE;
                    // add this device to the list of devices allowed to use dual apps
                    if (collection != null && !collection.contains(device)) {
                        // A new list replaces the old one instead of adding in place; it keeps
                        // only the String entries and appends the device. Nothing is written when
                        // the device is already listed or the field is not a Collection.
                        ArrayList devices = new ArrayList(collection.size() + 1);
                        for (Object item : collection) {
                            if (item instanceof String) {
                                devices.add(item);
                            }
                        }
                        devices.add(device);
                        ReflectHelper.findField(cls, "ENABLE_DOUBLE_APP").set(null, devices);
                    }
                } catch (Throwable th) {
                    ComposeHelpersKt.wrapError(th);
                }
            }
            // isUidValid is checked again only while the flag is still false; once true it stays
            // true here.
            if (uidValidEnabled) {
                return;
            }
            uidValidEnabled = CloudConfigs.hasMethod("com.miui.server.greeze.AurogonImmobulusMode", "isUidValid", classLoader);
        }
    }

    /**
     * Copies the configured message apps into the Aurogon instance's mMessageApp list and, above
     * SDK 33, rebuilds its mBroadcastTargetWhiteList entries; does nothing while aurogonService is
     * null.
     */
    public static void syncMessageApps() {
        Object obj = aurogonService;
        if (obj != null) {
            Set set = SettingsCache.defaultConfig.messageAppSet;
            Map map = null;
            try {
                // mMessageApp is read as a static field first and read from the instance only if
                // that read throws; the list is cleared and refilled in place, so the service
                // keeps the same list object.
                Object value = ReflectHelper.getStaticFieldValue(obj.getClass(), "mMessageApp");
                List list = value instanceof List ? (List) value : null;
                if (list != null) {
                    list.clear();
                    list.addAll(set);
                }
            } catch (Throwable th) {
                try {
                    Object value = ReflectHelper.getFieldValue(obj, "mMessageApp");
                    List list = value instanceof List ? (List) value : null;
                    if (list != null) {
                        list.clear();
                        list.addAll(set);
                    }
                } catch (Throwable th1) {
                    AppUtilKt.logError("syncMessageAppsToAurogon mMessageApp failed", th1);
                }
            }
            // Runs only above SDK 33, that is Android 14 and later; errors in this step are
            // swallowed without logging.
            if (Build.VERSION.SDK_INT > 33) {
                try {
                    Object value = ReflectHelper.getFieldValue(obj, "mBroadcastTargetWhiteList");
                    if (value instanceof Map) {
                        map = (Map) value;
                    }
                    if (map != null) {
                        ArrayList actions = ArrayFactory.arrayListOf(new String[]{"android.net.wifi.STATE_CHANGE",
                                "android.net.conn.CONNECTIVITY_CHANGE"});
                        // Each message app gets its own copy of the Wi-Fi state and
                        // connectivity-change actions, then retainAll drops every key outside the
                        // message-app set. Example: a map with keys {a, x} and a set {a, b} ends
                        // with keys {a, b}.
                        for (String str : (Set<String>) set) {
                            map.put(str, new ArrayList(actions));
                        }
                        map.keySet().retainAll(set);
                    }
                } catch (Throwable th2) {
                }
            }
        }
    }

    /** The ProcessManagerService instance, kept from its constructor hook (the first one seen). */
    public static volatile Object processService;

    /** The package last thawed for a foreground reason. */
    public static volatile String foregroundPackage;

    /** Guards freezeRecords and unfreezeRecords. */
    public static final ReentrantLock recordLock = new ReentrantLock();

    /** Kept freeze and thaw log records; cleared when simplified logging is turned off. */
    public static final ArrayList freezeRecords = new ArrayList();
    public static final ArrayList unfreezeRecords = new ArrayList();

    /**
     * Brings the helper in step with the system: looks up the services still missing (init) and
     * mirrors the configured message apps into the Aurogon service.
     */
    public static void syncState() {
        // init comes first because syncMessageApps does nothing until init has found
        // aurogonService.
        init();
        syncMessageApps();
    }

    /** The uid the pid runs under (getProcessUid), -1 when it cannot be read. */
    public static int getUidForPid(int pid) {
        return getProcessUid(pid);
    }

    /**
     * Whether freeze bookkeeping leaves the uid alone: system uids are never frozen by the module,
     * so their freezes and thaws are not tracked (as freezeProcess skips them).
     */
    public static boolean isUidSkipped(int uid) {
        return isSystemUid(uid);
    }
}
