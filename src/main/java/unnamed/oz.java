package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * A resume handed to a dispatcher to run on its thread (kotlinx's DispatchedTask), as its only
 * subclass DispatchedContinuation uses it. The subclass is itself the continuation that is
 * resumed: e is its context and i its resume (getContext and resumeWith). f is the resume mode.
 * run() takes the stored state (j) and resumes the wrapped continuation with it, inside the
 * context's thread-context elements; a failed state (CompletedExceptionally) resumes with its error.
 */
public abstract class oz implements Runnable, Continuation {
    /** The resume mode (0 atomic, 1 cancellable, …), as kotlinx numbers them. */
    public int f;

    public oz(int resumeMode) {
        this.f = resumeMode;
    }

    /** The continuation this task belongs to (the dispatched continuation itself). */
    public abstract Continuation c();

    /** Takes the state stored for the resume; it can be taken once. */
    public abstract Object j();

    public abstract CoroutineContext e();

    public abstract void i(Object result);

    @Override
    public final CoroutineContext getContext() {
        return e();
    }

    @Override
    public final void resumeWith(Object result) {
        i(result);
    }

    @Override
    public final void run() {
        DispatchedContinuation dispatched = (DispatchedContinuation) c();
        Continuation continuation = dispatched.continuation;
        Object state = j();
        CoroutineContext context = continuation.getContext();
        Object oldState = wg2.V(context, dispatched.countOrElement);
        try {
            if (state instanceof CompletedExceptionally) {
                continuation.resumeWith(kotlin.ResultKt.createFailure(((CompletedExceptionally) state).cause));
            } else {
                continuation.resumeWith(state);
            }
        } catch (Throwable failure) {
            h(failure);
        } finally {
            wg2.N(context, oldState);
        }
    }

    /**
     * An exception that escaped a resume: the coroutine machinery failed. It is reported to the
     * context's exception handler (or the thread's uncaught-exception handler).
     */
    public final void h(Throwable failure) {
        IllegalStateException reason = new IllegalStateException("Fatal exception in coroutines machinery for " + this, failure);
        CoroutineExceptionHandlerKt.handleCoroutineException(c().getContext(), reason);
    }
}
