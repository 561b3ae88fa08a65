package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to the method name of receiver (kotlin's function reference, kind 3: a method with
 * no arguments): equal to another reference to the same method of the same receiver, and
 * invoking it calls that method.
 */
public final class o4 extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public o4(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            Method method = getBoundReceiver().getClass().getMethod(getName());
            return method.invoke(getBoundReceiver());
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException("No method " + getName() + " to call", e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        }
    }
}
