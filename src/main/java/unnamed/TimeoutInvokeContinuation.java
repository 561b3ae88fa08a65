/*
 * Resumes a suspended call to owner.invokeWithTimeout. invokeSuspend stores the incoming result,
 * sets the sign bit of flags and calls the method again with this continuation, returning its
 * result unchanged.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class TimeoutInvokeContinuation extends ContinuationBase {
    public Job stateHolder;
    public final DensityDelegate owner;
    public Object resultValue;
    public int flags;

    public TimeoutInvokeContinuation(DensityDelegate densityDelegate, ContinuationBase completion) {
        super(completion);
        this.owner = densityDelegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // The sign bit marks this continuation as resumed.
        this.flags = 0x80000000 | this.flags;
        return this.owner.invokeWithTimeout(0L, null, this);
    }
}
