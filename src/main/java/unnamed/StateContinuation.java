/*
 * Suspension state for AwaitHelpers.await: invokeSuspend records the resume value, sets the
 * label's sign bit and calls await again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateContinuation extends ContinuationBase {
    public int label;
    public DensityDelegate stateHolder;

    public Object result;

    public ActionCallback lambda;

    public StateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AwaitHelpers.await(null, 0L, null, this);
    }
}
