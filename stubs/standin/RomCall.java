// Not a ROM class: the step through which each hooked stand-in method of stubs/ runs its body, so
// that the module's hookers (kept by the libxposed stand-in, XposedModule.call) run around it. The
// body gets the arguments as the hookers left them; a hooker's exception comes out unchanged.
package standin;

import io.github.libxposed.api.XposedModule;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;

public final class RomCall {
    private RomCall() {
    }

    public static Method method(Class<?> type, String name, Class<?>... parameterTypes) {
        try {
            return type.getDeclaredMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Constructor<?> constructor(Class<?> type, Class<?>... parameterTypes) {
        try {
            return type.getDeclaredConstructor(parameterTypes);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object run(Executable executable, Object thisObject, Object[] args, XposedModule.Original body) {
        try {
            return XposedModule.call(executable, thisObject, args, body);
        } catch (Throwable error) {
            throw RomCall.<RuntimeException>rethrow(error);
        }
    }

    /** For boolean methods: a hooker's null (a short-circuit) reads as false. */
    public static boolean runBoolean(Executable executable, Object thisObject, Object[] args, XposedModule.Original body) {
        return Boolean.TRUE.equals(run(executable, thisObject, args, body));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
