/*
 * Holds the suspended state for `ParentScope.invokeParent`. Resuming stores the result and
 * re-enters that method with this continuation, so the call picks up where it suspended.
 */
package unnamed;

public final class OuterContinuation extends ContinuationBase {
    public StateHolder holder;
    public Object result;
    public int label;
    public final ParentScope owner;

    public OuterContinuation(ParentScope stateHolder, ContinuationBase continuation) {
        super(continuation);
        this.owner = stateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of `label` is the Kotlin coroutine convention that tells the
        // re-entered call it is resuming rather than starting fresh.
        this.label |= 0x80000000;
        return ParentScope.invokeParent(this.owner, this);
    }
}
