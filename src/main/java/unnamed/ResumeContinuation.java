/*
 * Coroutine continuation that, when resumed, stores the result, sets the high bit of labelBits and
 * calls PointerEventAwaiter.await again with two null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationBase {
    public StopHolder state;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return PointerEventAwaiter.await(null, null, this);
    }

    public ResumeContinuation(Continuation completion) {
        super(completion);
    }
}
