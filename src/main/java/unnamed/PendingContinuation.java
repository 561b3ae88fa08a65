package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The continuation a waiting request (bring into view) holds: resuming it resumes the suspended
 * caller. Its context (the caller's, with the coroutine's name if it has one) is kept in a field.
 */
public final class PendingContinuation implements Continuation<Object> {
    public final CoroutineContext context;
    private final Continuation<Object> caller;

    public PendingContinuation(Continuation<Object> caller) {
        this.caller = caller;
        this.context = caller.getContext();
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        caller.resumeWith(result);
    }

    @Override
    public String toString() {
        return "PendingContinuation(" + caller + ")";
    }
}
