/*
 * Coroutine continuation for the fling connection's post-fling step: on resumption it saves the
 * incoming result, sets the high bit of labelBits and calls onPostFling again with two zero
 * arguments, passing itself as the continuation.
 */
package unnamed;

public final class DelegatingContinuation extends ContinuationBase {
    
    public final FlingNestedScrollConnection owner;
    public long delay;
    public long startTime;
    public long endTime;
    public Object input;
    public int labelBits;


    public DelegatingContinuation(FlingNestedScrollConnection flingConnection, ContinuationBase continuation) {
        super(continuation);
		this.owner = flingConnection;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.onPostFling(0L, 0L, this);
    }
}
