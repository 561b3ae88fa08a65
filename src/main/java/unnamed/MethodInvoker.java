package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;

/**
 * Merged freezer calls (FreezerInvoker); the kind picks the behaviour. Kind 2 calls the greezer's batch
 * method freezeUids(int[], long, int, String, boolean) for one uid, passing the flag as the last
 * argument, and answers a FreezeResult.
 */
public final class MethodInvoker implements FreezerInvoker {
    /** Timeout and caller id handed to the greezer (no timeout; 1000, the system uid, as caller, like the module's own thawUid calls). */
    public static final long TIMEOUT = 0L;
    public static final int FROM_WHO = 1000;

    public final int kind;
    /** The found freezeUids method. */
    public Method method;

    public MethodInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public Object o(Object service, Object uid, Object reason, Object flag) {
        if (kind != 2) {
            throw new IllegalStateException("MethodInvoker kind " + kind);
        }
        int id = ((Number) uid).intValue();
        try {
            Object result = method.invoke(service, new int[]{id}, TIMEOUT, FROM_WHO, (String) reason, (Boolean) flag);
            return new DoneFrozenState(frozenNow(result, id));
        } catch (Throwable th) {
            FailureResult2 failure = new FailureResult2();
            failure.error = th instanceof InvocationTargetException && th.getCause() != null ? th.getCause() : th;
            return failure;
        }
    }

    /**
     * Whether the call froze uid: a returned collection of uids must hold it, a Boolean is taken as
     * is, any other result is checked against the greezer's frozen uids.
     */
    public static boolean frozenNow(Object result, int uid) {
        if (result instanceof Collection) {
            return ((Collection) result).contains(uid);
        }
        if (result instanceof Boolean) {
            return (Boolean) result;
        }
        return AurogonHelper.isUidFrozen2(uid);
    }
}
