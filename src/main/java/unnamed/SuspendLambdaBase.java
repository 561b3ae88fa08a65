package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Base of the program's suspend lambdas. A subclass is also a function (invoke with its
 * receiver, arguments and completion): invoke makes a fresh copy with create and runs its body
 * with invokeSuspend. kotlinx.coroutines starts such a lambda through that function.
 */
public abstract class SuspendLambdaBase extends ContinuationBase {
    /**
     * @param arity number of the lambda's parameters, the completion included (kept by kotlin's
     *     own lambdas for reflection; not needed to run)
     */
    public SuspendLambdaBase(int arity, Continuation completion) {
        super(completion);
    }

    public SuspendLambdaBase(Continuation completion) {
        super(completion);
    }

    /** A fresh copy of this lambda bound to the completion and to its receiver or argument. */
    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation, Object) has not been overridden");
    }
}
