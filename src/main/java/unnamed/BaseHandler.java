package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to a method of receiver (kotlin's function reference: arity, receiver, the owner
 * class, the method's name and signature, flags), by kind: equal to another reference to the same
 * method of the same receiver. The subclass says what calling it does.
 */
public abstract class BaseHandler extends FunctionReferenceImpl {
    public final int kind;

    public BaseHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }
}
