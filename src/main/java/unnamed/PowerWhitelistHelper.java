/*
 * Edits app whitelists and blacklists held in static and instance fields of a scenario object
 * reached by reflection, using the user settings in SettingsCache.alternateConfig. Shared state
 * lives in static volatile fields: a preferred class loader, a weak context reference, the
 * scenario in milletInstance, and cached instances whose loaders serve as fallbacks.
 * applyWhiteLists, updatePreloadWhiteApps and setDoubleAppSupport do nothing until those fields
 * are set. getSystemBlackList and getDataWhiteList snapshot the system lists once, so repeated
 * applyWhiteLists calls rebuild from that baseline rather than from their own earlier output.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class PowerWhitelistHelper {
    /**
     * Preferred loader for resolving BrightScenarioBase and MilletConfig by name. When it is null,
     * each method that needs a loader takes one from a cached instance or from the scenario's
     * class instead.
     */
    public static volatile ClassLoader classLoader;
    /**
     * Held weakly, so storing the context here does not keep it alive. getContext returns null
     * once it has been collected.
     */
    public static volatile WeakReference contextReference;
    /**
     * Scenario object whose class-level and instance fields applyWhiteLists edits. While it is
     * null, applyWhiteLists returns without doing anything.
     */
    public static volatile Object milletInstance;

    public static volatile Object cachedMilletConfig;
    public static volatile Object cachedBrightConfig;
    public static volatile Object cachedSystemConfig;
    public static volatile Object cachedFallbackInstance;
    public static volatile Object cachedPowerContext;
    public static volatile Object cachedClassHolder;
    public static volatile Object cachedWhiteListHolder;
    public static volatile Object cachedMiuiHolder;
    /**
     * Snapshot of the original system blacklist made by getSystemBlackList. It is null until an
     * instance list has been read, and later calls return it as is.
     */
    public static volatile LinkedHashSet systemBlackListCache;
    /**
     * Plays the same role as systemBlackListCache, holding the merged data-whitelist snapshot from
     * getDataWhiteList.
     */
    public static volatile LinkedHashSet dataWhiteListCache;
    /**
     * Base set for the bright whitelist. applyWhiteLists subtracts forced-freeze apps from a copy,
     * so this set itself stays unchanged.
     */
    public static final LinkedHashSet defaultBrightWhiteApps;
    /**
     * Base list for BrightScenarioBase.preloadWhiteApps. updatePreloadWhiteApps copies it before
     * filtering.
     */
    public static final List preloadWhiteApps;
    /**
     * Packages removed from the scenario class's static whiteApps list.
     */
    public static final Set adSolutionWhiteApps;
    /**
     * Packages removed from the static mDataWhiteList and from the rebuilt mUseDataWhiteList.
     */
    public static final Set userDataWhiteApps;

    /**
     * Runs six independent steps, each wrapped in its own try. A missing field or a failed write
     * in one step is only logged, and the remaining steps still run.
     */
    public static void applyWhiteLists() {
        Object brightScenario = milletInstance;
        if (brightScenario != null) {
            Class type = brightScenario.getClass();
            ConfigSnapshot defaults = SettingsCache.defaultConfig;
            ConfigSnapshot customSnapshot = SettingsCache.alternateConfig;
            try {
                Object brightScenario2;
                List list = null;
                // MESSAGE_APPS is emptied and refilled in place, and only when it is a mutable
                // list, so the object the class already references keeps its identity.
                brightScenario2 = ReflectHelper.getStaticField(type, "MESSAGE_APPS");
                if (InstanceChecker.isMutableList(brightScenario2)) {
                    list = (List)brightScenario2;
                }
                if (list != null) {
                    list.clear();
                    list.addAll((Collection) customSnapshot.messageAppSet);
                    if (customSnapshot.isLog) {
                        AppUtilKt.logDebug("设置消息应用:" + list);
                    }
                }
            } catch (Throwable local) {
                AppUtilKt.logError("设置消息应用:" + local.getMessage(), null);
            }

            try {
                // Example: with the four default packages and one of them in forceFreezeSet, three
                // packages are written. The static default set is untouched because this is a
                // copy.
                Set alternateConfig = new LinkedHashSet(defaultBrightWhiteApps);
                alternateConfig.removeAll((Collection) customSnapshot.forceFreezeSet);
                Object brightScenario2;
                List list = null;
                // The field is refilled on the scenario's own class when present, and again on
                // BrightScenarioBase. Both receive the same filtered set.
                if (CloudConfigs.hasField(type, "BRIGHT_WHITE_APPS")) {
                    brightScenario2 =  ReflectHelper.getStaticField(type, "BRIGHT_WHITE_APPS");
                    if (InstanceChecker.isMutableList(brightScenario2)) {
                        list = (List)brightScenario2;
                    }
                    if (list != null) {
                        list.clear();
                        list.addAll(alternateConfig);
                        if (customSnapshot.isLog) {
                            AppUtilKt.logDebug("系统内置亮屏白名单:" + list);
                        }
                    }
                }
                // Without a stored loader, the scenario class's own loader is used. If
                // BrightScenarioBase cannot be found, only the second write is skipped.
                ClassLoader effectiveLoader = classLoader;
                if (effectiveLoader == null) {
                    effectiveLoader = type.getClassLoader();
                }
                Class brightClass = null;
                if (effectiveLoader != null) {
                    try {
                        brightClass = ReflectHelper.findClass(effectiveLoader, "com.miui.powerkeeper.millet.bright.BrightScenarioBase");
                    } catch (Throwable local2) {
                        brightClass = null;
                    }
                }
                if (brightClass != null) {
                    if (CloudConfigs.hasField(brightClass, "BRIGHT_WHITE_APPS") ) {
                        try {
                            List brightList = null;
                            brightScenario2 = ReflectHelper.getStaticField(brightClass, "BRIGHT_WHITE_APPS");
                            if (InstanceChecker.isMutableList(brightScenario2)) {
                                brightList = (List)brightScenario2;
                            }
                            if (brightList != null) {
                                brightList.clear();
                                brightList.addAll(alternateConfig);
                            }

                        } catch (Throwable ignored) {
                        }
                    }
                }
            } catch (Throwable local2) {
                AppUtilKt.logError("系统内置亮屏白名单:" + local2.getMessage(), null);
            }

            try {
                List whiteApps = null;
                Object brightScenario2 = ReflectHelper.getStaticField(type, "whiteApps");
                if (InstanceChecker.isMutableList(brightScenario2)) {
                    whiteApps = (List)brightScenario2;
                }
                if (whiteApps != null) {
                    // Removal happens in place, and the field is then assigned the same list
                    // object again.
                    whiteApps.removeAll(adSolutionWhiteApps);
                    Field field = ReflectHelper.findField(type, "whiteApps");
                    field.set(null, whiteApps);
                    if (customSnapshot.isLog) {
                        AppUtilKt.logDebug("设置白名单:" + whiteApps);
                    }
                }
            } catch (Throwable local) {
                AppUtilKt.logError("设置白名单失败:" + local.getMessage(), null);
            }

            try {
                List dataWhiteApps = null;
                Object brightScenario2 = ReflectHelper.getStaticField(type, "mDataWhiteList");
                if (InstanceChecker.isMutableList(brightScenario2)) {
                    dataWhiteApps = (List)brightScenario2;
                }
                if (dataWhiteApps != null) {
                    dataWhiteApps.removeAll(userDataWhiteApps);
                    Field field = ReflectHelper.findField(type, "mDataWhiteList");
                    field.set(null, dataWhiteApps);
                    if (customSnapshot.isLog) {
                        AppUtilKt.logDebug("设置白名单:" + dataWhiteApps);
                    }
                }
            } catch (Throwable local4) {
                AppUtilKt.logError("设置用户白名单失败:" + local4.getMessage(), null);
            }

            try {
                // The cached baseline is copied so the edits below never touch the cache.
                // Forced-freeze apps are added first and whitelisted apps removed last, so the
                // whitelist wins. Example: baseline {a, b}, forceFreezeSet {c}, whiteAppSet {b}
                // gives {a, c}. A later call with an empty whiteAppSet gives {a, b, c}, because it
                // starts again from {a, b}.
                Set set = getSystemBlackList(brightScenario);
                Set newBlackList = new LinkedHashSet(set);
                newBlackList.addAll((Collection) customSnapshot.forceFreezeSet);
                newBlackList.removeAll((Collection) customSnapshot.whiteAppSet);
                Set currentBlackSet = null;
                Object brightScenario2 = ReflectHelper.getField(brightScenario, "mUseSystemBlackList");
                if (InstanceChecker.isMutableSet(brightScenario2)) {
                    currentBlackSet = (Set)brightScenario2;
                }
                // A mutable set is refilled in place. Anything else is replaced by assigning the
                // new LinkedHashSet to the field.
                if (currentBlackSet != null) {
                    currentBlackSet.clear();
                    currentBlackSet.addAll(newBlackList);
                } else {
                    ReflectHelper.setField(brightScenario, newBlackList, "mUseSystemBlackList");
                }
                if (customSnapshot.isLog) {
                    AppUtilKt.logDebug("内置黑名单:" + ReflectHelper.getField(brightScenario, "mUseSystemBlackList"));
                }
            } catch (Throwable local5) {
                AppUtilKt.logError("设置内置黑名单失败:" + local5.getMessage(), null);
            }

            try {
                // From the cached baseline, user data-whitelist packages and forced-freeze apps
                // are removed before whiteAppSet is added. An app in both forceFreezeSet and
                // whiteAppSet therefore ends up in the list.
                Set set = getDataWhiteList(brightScenario);
                Set newDataWhiteList = new LinkedHashSet(set);
                newDataWhiteList.removeAll(userDataWhiteApps);
                newDataWhiteList.removeAll((Collection) customSnapshot.forceFreezeSet);
                newDataWhiteList.addAll((Collection) customSnapshot.whiteAppSet);
                Set currentDataWhiteSet = null;
                Object brightScenario2 = ReflectHelper.getField(brightScenario, "mUseDataWhiteList");
                if (InstanceChecker.isMutableSet(brightScenario2)) {
                    currentDataWhiteSet = (Set)brightScenario2;
                }
                if (currentDataWhiteSet != null) {
                    currentDataWhiteSet.clear();
                    currentDataWhiteSet.addAll(newDataWhiteList);
                } else {
                    ReflectHelper.setField(brightScenario, newDataWhiteList, "mUseDataWhiteList");
                }
                if (customSnapshot.isLog) {
                    AppUtilKt.logDebug("内置用户白名单:" + ReflectHelper.getField(brightScenario, "mUseDataWhiteList"));
                }
            } catch (Throwable local6) {
                AppUtilKt.logError("设置内置用户白名单失败:" + local6.getMessage(), null);
            }
        }
    }

    /**
     * Replaces BrightScenarioBase's static preloadWhiteApps with a fresh list: the built-in
     * preload packages minus the user's forced-freeze apps.
     */
    public static void updatePreloadWhiteApps() {
        ClassLoader classLoader = PowerWhitelistHelper.classLoader;
        if (classLoader == null) {
            Object classHolder = cachedClassHolder;
            // The fallback loader comes from cachedClassHolder. With neither loader available, the
            // method returns without logging.
            ClassLoader fallbackLoader = classHolder != null ? classHolder.getClass().getClassLoader() : null;
            classLoader = fallbackLoader;
        }
        if (classLoader == null) {
            return;
        }

        Class brightClass = null;
        try {
            try {
                brightClass = ReflectHelper.findClass(classLoader, "com.miui.powerkeeper.millet.bright.BrightScenarioBase");
            } catch (Throwable ignored) {

            }
            // If the class cannot be found, nothing is written and nothing is logged. Only
            // failures in the field lookup or write reach the log.
            if (brightClass != null) {
                List base = new ArrayList(preloadWhiteApps);
                ConfigSnapshot defaults = SettingsCache.defaultConfig;
                ConfigSnapshot base2 = SettingsCache.alternateConfig;
                base.removeAll((Collection) base2.forceFreezeSet);
                Field field = ReflectHelper.findField(brightClass, "preloadWhiteApps");
                field.set(null, base);
            }
        } catch (Throwable local) {
            AppUtilKt.logError("更新 preloadWhiteApps 失败:" + local.getMessage(), null);
        }
    }

    /**
     * Merges the instance field mUseDataWhiteList with the class's static mDataWhiteList and
     * mMiDataWhiteList into one insertion-ordered set. A source that is missing or not a
     * Collection is skipped.
     */
    public static Set getDataWhiteList(Object brightScenario) {
        LinkedHashSet cache = dataWhiteListCache;
        // Callers receive the cached set itself, so they must copy it before editing, as
        // applyWhiteLists does.
        if (cache != null) {
            return cache;
        }
        LinkedHashSet result = new LinkedHashSet();
        // The result is cached only when the instance list could be read
        boolean readSystem = false;
        try {
            Object raw = ReflectHelper.getField(brightScenario, "mUseDataWhiteList");
            Collection col = null;
            if (raw instanceof Collection) {
                col = (Collection)raw;
            }
            if (col != null) {
                result.addAll(col);
                readSystem = true;
            }
        } catch (Throwable ignored) {

        }
        try {
            ConcurrentHashMap fieldCache = ReflectHelper.fieldCache;
            Object dataListRaw = ReflectHelper.getStaticField(brightScenario.getClass(), "mDataWhiteList");
            Collection miuiCollection = null;
            if (dataListRaw instanceof Collection) {
                miuiCollection = (Collection)dataListRaw;
            }
            if (miuiCollection != null) {
                result.addAll(miuiCollection);
            }
        } catch (Throwable ignored2) {
        }

        try {
            ConcurrentHashMap fieldCache = ReflectHelper.fieldCache;
            Object miuiListRaw = ReflectHelper.getStaticField(brightScenario.getClass(), "mMiDataWhiteList");
            Collection miuiListColl = null;
            if (miuiListRaw instanceof Collection) {
                miuiListColl = (Collection)miuiListRaw;
            }
            if (miuiListColl != null) {
                result.addAll(miuiListColl);
            }
        } catch (Throwable local) {
        }

        // When the instance field could not be read, the partial result is still returned, and the
        // next call tries all three sources again.
        if (readSystem) {
            dataWhiteListCache = result;
        }
        return result;
    }

    /**
     * Follows the same pattern as getDataWhiteList, for the instance field mUseSystemBlackList and
     * the static mSystemBlackList. applyWhiteLists calls this before writing mUseSystemBlackList,
     * so the first cached snapshot holds the unedited list.
     */
    public static Set getSystemBlackList(Object brightScenario) {
        LinkedHashSet cache = systemBlackListCache;
        if (cache != null) {
            return cache;
        }
        LinkedHashSet result = new LinkedHashSet();
        boolean readSystem = false;
        try {
            Object raw = ReflectHelper.getField(brightScenario, "mUseSystemBlackList");
            Collection col = null;
            if (raw instanceof Collection) {
                col = (Collection)raw;
            }
            if (col != null) {
                result.addAll(col);
                readSystem = true;
            }
        } catch (Throwable ignored) {

        }
        try {
            ConcurrentHashMap fieldCache = ReflectHelper.fieldCache;
            Object raw = ReflectHelper.getStaticField(brightScenario.getClass(), "mSystemBlackList");
            Collection col = null;
            if (raw instanceof Collection) {
                col = (Collection)raw;
            }
            if (col != null) {
                result.addAll(col);
            }
        } catch (Throwable ignored) {

        }
        if (readSystem) {
            systemBlackListCache = result;
        }
        return result;
    }

    /**
     * Empties the scenario class's static musicApp list in place when it is a mutable list. Errors
     * are logged together with the throwable.
     */
    public static void clearMusicApps(Object brightScenario) {
        try {
            ConcurrentHashMap fieldCache = ReflectHelper.fieldCache;
            Object brightScenario2 = ReflectHelper.getStaticField(brightScenario.getClass(), "musicApp");
            List list = null;
            if (InstanceChecker.isMutableList(brightScenario2)) {
                list = (List)brightScenario2;
            }
            if (list != null) {
                list.clear();
            }
        } catch (Throwable e) {
            AppUtilKt.logError("设置音乐应用失败", e);
        }
    }

    /**
     * Returns null when no reference was stored or the context has been collected.
     */
    public static Context getContext() {
        Reference reference = contextReference;
        if (reference != null) {
            return (Context)reference.get();
        }
        return null;
    }

    /**
     * Returns the first package that shares the uid. It returns null for a uid of 0 or below, no
     * context, no packages, or any exception from PackageManager.
     */
    public static String getPackageForUid(int uid) {
        if (uid <= 0) {
            return null;
        } else {
            Context context = getContext();
            if (context != null) {
                try {
                    PackageManager packageManager = context.getPackageManager();
                    String[] packages = packageManager.getPackagesForUid(uid);
                    if (packages != null) {
                        return (String)IntArrayUtil.firstOrNull(packages);
                    }
                } catch (Throwable ignored) {
                }
            }
            return null;
        }
    }

    /**
     * Only when no live context is held, this calls ActivityThread.currentApplication()
     * reflectively and keeps the result in a weak reference. The value is read back through
     * getContext, so it can still be null if the lookup failed.
     */
    public static Context obtainContext() {
        if (getContext() == null) {
            Context context = null;
            Object result;
            try {
                Class activityThread = Class.forName("android.app.ActivityThread");
                Method currentApplication = activityThread.getMethod("currentApplication", null);
                result = currentApplication.invoke(null);
            } catch (Throwable e) {
                // An error becomes a failure object, which the instanceof check below turns into
                // null.
                result = ResultHelper.createFailure(e);
            }

            if (result instanceof FailureResult) {
                result = null;
            }

            if (result instanceof Context) {
                context = (Context)result;
            }
            if (context != null) {
                contextReference = new WeakReference(context);
            }
        }

        return getContext();
    }

    /**
     * Sets the static MilletConfig flags supportDoubleApp and mSupportDoubleApp to the given
     * value, for whichever of them exist.
     */
    public static void setDoubleAppSupport(boolean enabled) {
        ClassLoader classLoader = PowerWhitelistHelper.classLoader;
        // Loader lookup order is the stored classLoader, then milletInstance's class loader, then
        // cachedFallbackInstance's. With none, the method returns silently.
        if (classLoader == null) {
            Object instance = milletInstance;
            classLoader = instance != null ? instance.getClass().getClassLoader() : null;
            if (classLoader == null) {

                Object fallback = cachedFallbackInstance;
                Object fallbackLoader;
                if (fallback != null) {
                    fallbackLoader = fallback.getClass().getClassLoader();
                } else {
                    fallbackLoader = null;
                }

                classLoader = (ClassLoader)fallbackLoader;
                if (classLoader == null) {
                    return;
                }
            }
        }

        Class type;
        try {
            type = ReflectHelper.findClass(classLoader, "com.miui.powerkeeper.millet.MilletConfig");
        } catch (Throwable e) {
            type = null;
        }

        if (type != null) {
            Iterator iterator = ListUtils.listOf(new String[]{"supportDoubleApp", "mSupportDoubleApp"}).iterator();

            while(iterator.hasNext()) {
                String name = (String)iterator.next();
                if (CloudConfigs.hasField(type, name)) {
                    try {
                        Field field = ReflectHelper.findField(type, name);
                        field.setBoolean(null, enabled);
                    } catch (Throwable e) {
                        // Each field write fails on its own. The failure object is discarded, so
                        // nothing is logged.
                        ResultHelper.createFailure(e);
                    }
                }
            }

            // Add the current device to the list of devices allowed to use dual apps
            if (enabled && CloudConfigs.hasField(type, "ENABLE_DOUBLE_APP")) {
                try {
                    Object raw = ReflectHelper.getStaticField(type, "ENABLE_DOUBLE_APP");
                    Collection result = null;
                    if (raw instanceof Collection) {
                        result = (Collection)raw;
                    }

                    String device = Build.DEVICE;
                    if (result != null) {
                        // If the device is already present, the field is left untouched. A false
                        // argument leaves this list as it is.
                        if (!result.contains(device)) {
                            // A new list is built instead of editing the existing one, and only
                            // String elements are copied. Example: ["a", "b"] on device "x"
                            // becomes ["a", "b", "x"].
                            List newList = new ArrayList(result.size() + 1);
                            Iterator elements = result.iterator();

                            while(elements.hasNext()) {
                                Object element = elements.next();
                                if (element instanceof String) {
                                    newList.add(element);
                                }
                            }

                            newList.add(device);
                            Field field = ReflectHelper.findField(type, "ENABLE_DOUBLE_APP");
                            field.set(null, newList);
                        }
                    }
                } catch (Throwable e) {
                    ResultHelper.createFailure(e);
                }
            }
        }

    }

    static {
        // Fills defaultBrightWhiteApps in array order, in a set presized by mapCapacity for four
        // entries. The other three constants come from listOf and setOf.
        String[] packages = new String[]{"com.xiaomi.smarthome", "com.android.vending", "com.google.android.gms", "com.miui.gallery"};
        LinkedHashSet set = new LinkedHashSet(MapUtils.mapCapacity(packages.length));
        int index = 0;

        for(int length = packages.length; index < length; ++index) {
            String packageName = packages[index];
            set.add(packageName);
        }

        defaultBrightWhiteApps = set;
        preloadWhiteApps = ListUtils.listOf(new String[]{"com.miui.newhome", "com.mfashiongallery.emag", "com.miui.mediaeditor", "com.miui.weather2", "com.xiaomi.scanner"});
        adSolutionWhiteApps = SetUtils.setOf(new String[]{"com.miui.systemAdSolution", "com.xiaomi.market"});
        userDataWhiteApps = SetUtils.setOf(new String[]{"com.miui.notes", "com.flyersoft.moonreaderp", "com.sinovoice.voicebook", "com.wyfc.itingtxt2", "com.gedoor.monkeybook", "com.iflytek.vflynote", "com.flyersoft.seekbooks", "com.flyersoft.moonreader", "com.miui.themestore", "com.mipay.wallet", "com.tencent.wework"});
    }

    /**
     * The process observer that the "why not frozen" diagnosis (DispatchTask4 kind 0) asks whether
     * a uid is in the foreground or runs a foreground service; the ProcessObserver constructor hook
     * (SwitchInvokable1 kind 8) keeps the first one.
     */
    public static volatile Object processMonitor;
}
