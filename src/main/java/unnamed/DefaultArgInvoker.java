package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Merged freezer calls (FreezerInvoker) that pass a fixed last argument; the kind picks the behaviour. Kind 1
 * calls the greezer's freezeUid(int, long, int, String, X), X being boolean or int, with
 * defaultArg as X, and answers a FreezeResult. The call's own flag is not used.
 */
public final class DefaultArgInvoker implements FreezerInvoker {
    public final int kind;
    /** The found freezeUid method. */
    public Method method;
    /** The value of its last parameter (Boolean.FALSE or 0). */
    public Object defaultArg;

    public DefaultArgInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public Object o(Object service, Object uid, Object reason, Object flag) {
        if (kind != 1) {
            throw new IllegalStateException("DefaultArgInvoker kind " + kind);
        }
        int id = ((Number) uid).intValue();
        try {
            Object result = method.invoke(service, id, MethodInvoker.TIMEOUT, MethodInvoker.FROM_WHO, (String) reason, defaultArg);
            return new DoneFrozenState(MethodInvoker.frozenNow(result, id));
        } catch (Throwable th) {
            FailureResult2 failure = new FailureResult2();
            failure.error = th instanceof InvocationTargetException && th.getCause() != null ? th.getCause() : th;
            return failure;
        }
    }
}
