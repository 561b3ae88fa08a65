/*
 * Decides by reflection which hook targets exist in a given class loader, and caches every answer
 * in three process-wide concurrent maps keyed by class name or by "class#member". filterHooks
 * first runs each hook's enabled check and marks the hooks that fail it SKIPPED_GATED. It then
 * keeps only hooks whose class resolves and whose named method, if any, exists, and marks and logs
 * the rest as SKIPPED_UNSUPPORTED. buildFeatureMap uses the same probes to report four capability
 * flags. Cache keys leave out the class loader, so the first answer for a name is returned for
 * every later loader.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class CloudConfigs {
    /**
     * Maps a class name to a Boolean saying whether it resolved. Entries are never removed, and
     * failures are cached as false too.
     */
    public static final ConcurrentHashMap classCache = new ConcurrentHashMap();
    /**
     * Keyed by "className#fieldName"; methodCache uses the same shape, with the method name after
     * '#'.
     */
    public static final ConcurrentHashMap fieldCache = new ConcurrentHashMap();
    public static final ConcurrentHashMap methodCache = new ConcurrentHashMap();

    /**
     * Builds four flags from class and field probes. The LinkedHashMap keeps insertion order, so
     * iteration yields millet, controller, migard and bwa in that order.
     */
    public static LinkedHashMap buildFeatureMap(ClassLoader classLoader) {
        EntryPair[] features = new EntryPair[4];
        boolean hasMilletPolicy = hasClass(classLoader, "com.miui.powerkeeper.millet.MilletPolicy");
        features[0] = new EntryPair("millet", Boolean.valueOf(hasMilletPolicy));
        boolean hasKillController = hasClass(classLoader, "com.miui.powerkeeper.controller.KillProcessController");
        features[1] = new EntryPair("controller", Boolean.valueOf(hasKillController));
        boolean hasMiGard = hasClass(classLoader, "com.miui.server.migard.MiGardService");
        features[2] = new EntryPair("migard", Boolean.valueOf(hasMiGard));
        // "bwa" is true when MilletPolicy or one of its superclasses below Object declares the
        // field, and false when the class itself cannot be found.
        boolean hasBrightWhiteApps = hasDeclaredField("com.miui.powerkeeper.millet.MilletPolicy", "BRIGHT_WHITE_APPS", classLoader);
        features[3] = new EntryPair("bwa", Boolean.valueOf(hasBrightWhiteApps));
        LinkedHashMap featureMap = new LinkedHashMap(MapUtils.mapCapacity(4));
        MapUtils.putAll(featureMap, features);
        return featureMap;
    }

    // Returns the hooks whose target class (and method, if given) exists; gated and unsupported ones are recorded as skipped.
    public static List filterHooks(List hooks, ClassLoader classLoader, String tag) {
        // Hooks are split in two passes. The enabled check runs first, so gated hooks never cause
        // a class lookup. Its result is cast to Boolean, so a null result throws instead of
        // counting as false.
        ArrayList gated = new ArrayList();
        ArrayList enabled = new ArrayList();
        for (Object obj : hooks) {
            HookParams hookParams = (HookParams) obj;
            if (((Boolean) hookParams.enabledCheck.invoke()).booleanValue()) {
                enabled.add(hookParams);
            } else {
                gated.add(hookParams);
            }
        }
        for (Object obj : gated) {
            HookParams hookParams = (HookParams) obj;
            StatusRegistry statusRegistry = StatusRegistry.INSTANCE;
            StatusRegistry.setStatus(hookParams.category, hookParams.hookName, EntryStatus.SKIPPED_GATED);
        }
        ArrayList supported = new ArrayList();
        ArrayList unsupported = new ArrayList();
        for (Object obj : enabled) {
            HookParams hookParams = (HookParams) obj;
            // A hook is supported when its class resolves and either it names no method (a
            // class-level hook) or some class in its superclass chain declares a method with that
            // name. Any overload matches, because parameter types are not compared. A missing
            // class falls through to unsupported.
            if (hasClass(classLoader, hookParams.className)) {
                String methodName = hookParams.methodName;
                if (methodName == null || hasMethod(hookParams.className, methodName, classLoader)) {
                    supported.add(hookParams);
                    continue;
                }
            }
            unsupported.add(hookParams);
        }
        // Nothing is logged when every enabled hook is supported.
        if (!unsupported.isEmpty()) {
            for (Object obj : unsupported) {
                HookParams hookParams = (HookParams) obj;
                StatusRegistry statusRegistry = StatusRegistry.INSTANCE;
                StatusRegistry.setStatus(hookParams.category, hookParams.hookName, EntryStatus.SKIPPED_UNSUPPORTED);
            }
            // The log line lists the unsupported hooks joined with commas, prefixed by the
            // caller's tag.
            AppUtilKt.log(tag + " 本版本不支持的 Hook 点位:" + CollectionUtils.joinToString(unsupported, ",", null, null, new SwitchInvokable1(16), 30));
        }
        // Keeps the input order of the enabled hooks that passed.
        return supported;
    }

    /**
     * Returns the cached answer when one exists. Otherwise it resolves the class once, treating
     * any Throwable as "absent", and caches the Boolean.
     */
    public static boolean hasClass(ClassLoader classLoader, String className) {
        // Throws NullPointerException for a null name before the cache is consulted.
        className.getClass();
        Object cached = classCache.get(className);
        if (cached == null) {
            Object cls = null;
            try {
                cls = ReflectHelper.findClass(classLoader, className);
            } catch (Throwable unused) {
            }
            Boolean result = Boolean.valueOf(cls != null);
            // putIfAbsent lets the first thread's answer win a race, so concurrent callers all get
            // the same stored value.
            cached = classCache.putIfAbsent(className, result);
            if (cached == null) {
                cached = result;
            }
        }
        return ((Boolean) cached).booleanValue();
    }

    /**
     * A null class gives false and writes nothing to the cache. Otherwise the class is looked up
     * again by its own name and loader, so the answer shares fieldCache entries with direct
     * hasDeclaredField calls.
     */
    public static boolean hasField(Class cls, String fieldName) {
        fieldName.getClass();
        if (cls != null) {
            return hasDeclaredField(cls.getName(), fieldName, cls.getClassLoader());
        }
        return false;
    }

    /**
     * Resolves the class, then checks its declared fields and those of each superclass, stopping
     * before Object. Example: a field declared only in the direct superclass is found on the
     * second pass of the loop and cached as true.
     */
    public static boolean hasDeclaredField(String className, String fieldName, ClassLoader classLoader) {
        fieldName.getClass();
        String key = className + '#' + fieldName;
        Object cached = fieldCache.get(key);
        if (cached == null) {
            Class cls = null;
            try {
                cls = ReflectHelper.findClass(classLoader, className);
            } catch (Throwable unused) {
            }
            Boolean result = Boolean.FALSE;
            if (cls != null) {
                // Walks up the hierarchy until Object, looking for a declared field with that name.
                while (true) {
                    if (cls == null || cls.equals(Object.class)) {
                        break;
                    }
                    boolean found = false;
                    // getDeclaredFields includes private fields but not inherited ones, which is
                    // why the loop climbs the superclass chain.
                    for (Field field : cls.getDeclaredFields()) {
                        if (Equality.areEqual(field.getName(), fieldName)) {
                            found = true;
                            break;
                        }
                    }
                    // Each level overwrites the result, so it stays false if the walk reaches
                    // Object or null without a match.
                    result = Boolean.valueOf(found);
                    if (result.booleanValue()) {
                        break;
                    }
                    cls = cls.getSuperclass();
                }
            }
            cached = fieldCache.putIfAbsent(key, result);
            if (cached == null) {
                cached = result;
            }
        }
        return ((Boolean) cached).booleanValue();
    }

    /**
     * Matches by name only, and follows superclasses but not interfaces. Because the walk stops
     * before Object, hasMethod(X, "toString") is false unless X or a superclass below Object
     * declares toString.
     */
    public static boolean hasMethod(String className, String methodName, ClassLoader classLoader) {
        className.getClass();
        methodName.getClass();
        String key = className + '#' + methodName;
        Object cached = methodCache.get(key);
        if (cached == null) {
            Class cls = null;
            try {
                cls = ReflectHelper.findClass(classLoader, className);
            } catch (Throwable unused) {
            }
            Boolean result = Boolean.FALSE;
            if (cls != null) {
                // Walks up the hierarchy until Object, looking for a declared method with that name.
                while (true) {
                    if (cls == null || cls.equals(Object.class)) {
                        break;
                    }
                    boolean found = false;
                    for (Method method : cls.getDeclaredMethods()) {
                        if (Equality.areEqual(method.getName(), methodName)) {
                            found = true;
                            break;
                        }
                    }
                    result = Boolean.valueOf(found);
                    if (result.booleanValue()) {
                        break;
                    }
                    cls = cls.getSuperclass();
                }
            }
            // As in hasClass, an answer stored by a racing thread takes precedence over this
            // thread's result.
            cached = methodCache.putIfAbsent(key, result);
            if (cached == null) {
                cached = result;
            }
        }
        return ((Boolean) cached).booleanValue();
    }
}
