package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reflection on host objects the module does not compile against. Fields and methods are looked
 * up by name through the class and its superclasses and made accessible; found fields are cached
 * by "class#name". Lookups that find nothing throw NoSuchFieldException or NoSuchMethodException.
 */
public abstract class ReflectHelper {
    public static final ConcurrentHashMap<String, Field> fieldCache = new ConcurrentHashMap<>();
    /** Per-class values kept by callers, such as the classes and objects found once per process. */
    public static final ConcurrentHashMap<Object, Object> cache = new ConcurrentHashMap<>();
    /** Methods found by callMethod and callStaticMethod, by "class#name(argument classes)". */
    public static final ConcurrentHashMap<String, Method> methodCache = new ConcurrentHashMap<>();

    public static Class findClass(ClassLoader classLoader, String className) {
        try {
            return Class.forName(className, false, classLoader);
        } catch (ClassNotFoundException e) {
            throw sneakyThrow(e);
        }
    }

    public static Field findField(Class type, String name) {
        String key = type.getName() + '#' + name;
        Field cached = fieldCache.get(key);
        if (cached != null) {
            return cached;
        }
        for (Class c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                fieldCache.put(key, field);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw sneakyThrow(new NoSuchFieldException(key));
    }

    public static Object getFieldValue(Object target, String name) {
        return call(() -> findField(target.getClass(), name).get(target));
    }

    public static Object getField(Object target, String name) {
        return getFieldValue(target, name);
    }

    public static Object getObjectField(Object target, String name) {
        return getFieldValue(target, name);
    }

    public static int getIntField(Object target, String name) {
        return (Integer) call(() -> findField(target.getClass(), name).getInt(target));
    }

    public static Object getStaticFieldValue(Class type, String name) {
        return call(() -> findField(type, name).get(null));
    }

    public static Object getStaticField(Class type, String name) {
        return getStaticFieldValue(type, name);
    }

    public static void setField(Object target, Object value, String name) {
        call(() -> {
            findField(target.getClass(), name).set(target, value);
            return null;
        });
    }

    public static void setObjectField(Object target, Object value, String name) {
        setField(target, value, name);
    }

    public static void setBooleanField(Object target, String name, boolean value) {
        call(() -> {
            findField(target.getClass(), name).setBoolean(target, value);
            return null;
        });
    }

    /** The declared method of that name and exact parameter types, from the class or a superclass. */
    public static Method getMethod(Class type, String name, Class... parameterTypes) {
        for (Class c = type; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException ignored) {
            }
        }
        throw sneakyThrow(new NoSuchMethodException(type.getName() + '#' + name));
    }

    public static Object callMethod(Object target, String name, Object... args) {
        return call(() -> findMethod(target.getClass(), name, args, false).invoke(target, args));
    }

    public static Object invokeMethod(Object target, String name, Object... args) {
        return callMethod(target, name, args);
    }

    public static Object callStaticMethod(Class type, String name, Object... args) {
        return call(() -> findMethod(type, name, args, true).invoke(null, args));
    }

    /** A new instance from the first declared constructor that accepts the arguments. */
    public static Object newInstance(Class type, Object... args) {
        for (Constructor constructor : type.getDeclaredConstructors()) {
            if (accepts(constructor.getParameterTypes(), args)) {
                constructor.setAccessible(true);
                return call(() -> constructor.newInstance(args));
            }
        }
        throw sneakyThrow(new NoSuchMethodException(type.getName() + "#<init>"));
    }

    private interface Reflective {
        Object run() throws ReflectiveOperationException;
    }

    /** Runs a reflective step; its checked exception is rethrown as it is, undeclared. */
    private static Object call(Reflective step) {
        try {
            return step.run();
        } catch (ReflectiveOperationException e) {
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }

    private static Method findMethod(Class type, String name, Object[] args, boolean isStatic) {
        StringBuilder key = new StringBuilder(type.getName()).append(isStatic ? "#static " : "#").append(name).append('(');
        for (Object arg : args) {
            key.append(arg == null ? "null" : arg.getClass().getName()).append(',');
        }
        String cacheKey = key.append(')').toString();
        Method cached = methodCache.get(cacheKey);
        if (cached != null) {
            return cached;
        }
        for (Class c = type; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && Modifier.isStatic(method.getModifiers()) == isStatic
                        && accepts(method.getParameterTypes(), args)) {
                    method.setAccessible(true);
                    methodCache.put(cacheKey, method);
                    return method;
                }
            }
        }
        throw sneakyThrow(new NoSuchMethodException(type.getName() + '#' + name));
    }

    private static boolean accepts(Class[] parameterTypes, Object[] args) {
        if (parameterTypes.length != args.length) {
            return false;
        }
        for (int i = 0; i < args.length; i++) {
            Class type = parameterTypes[i];
            if (args[i] == null ? type.isPrimitive() : !box(type).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class box(Class type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == byte.class) return Byte.class;
        if (type == short.class) return Short.class;
        return Character.class;
    }
}
