/*
 * Continuation for `CacheLoadingJob.load`. Resuming records the result, flags the label as
 * resuming, and calls `load` again with null arguments and this continuation so it can continue
 * its state machine.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendLambdaContinuation extends ContinuationBase {
    public MutableState pendingState;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, per the Kotlin coroutine convention.
        this.label |= 0x80000000;
        return CacheLoadingJob.load(null, null, this);
    }

    public SuspendLambdaContinuation(Continuation completion) {
        super(completion);
    }
}
