package unnamed;

/**
 * Reflective calls that never throw: a method looked up by name and arguments on an object (or a
 * static method on a class loaded by name) is called, and a missing object, class or method, or a
 * failing call, gives the documented fallback instead.
 */
public final class MiscUtils {
    private MiscUtils() {
    }

    /** True only when the method returns true; false when the call cannot be made. */
    public static boolean invokeBoolean(Object target, String name, Object... args) {
        return Boolean.TRUE.equals(call(target, name, args));
    }

    /** The method's boolean result; true (allowed) when the call cannot be made or gives no boolean. */
    public static boolean invokeAllowed(Object target, String name, Object... args) {
        Object result = call(target, name, args);
        return result instanceof Boolean ? (Boolean) result : true;
    }

    /** The method's int result; -1 when the call cannot be made or gives no number. */
    public static int invokeInt(Object target, String name, Object... args) {
        Object result = call(target, name, args);
        return result instanceof Number ? ((Number) result).intValue() : -1;
    }

    /** True only when the static method of the named class returns true; false when it cannot be called. */
    public static boolean invokeStaticBoolean(String className, ClassLoader classLoader, String name, Object... args) {
        if (classLoader == null) {
            return false;
        }
        try {
            Class type = ReflectHelper.findClass(classLoader, className);
            return type != null && Boolean.TRUE.equals(ReflectHelper.callStaticMethod(type, name, args));
        } catch (Throwable ignored) {
            return false;
        }
    }

    /** The result of target.name(args), or null when target is null or the call fails. */
    private static Object call(Object target, String name, Object[] args) {
        if (target == null) {
            return null;
        }
        try {
            return ReflectHelper.callMethod(target, name, args);
        } catch (Throwable ignored) {
            return null;
        }
    }
}
