/*
 * Continuation that records the resumed value in result, sets the sign bit of resumeState, and
 * hands itself back to the owning StateOwner through continueWith.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationBase {
    public Object result;
    public int resumeState;
    public final StateOwner owner;

    public OwnerContinuation(StateOwner stateOwner, ContinuationBase completion) {
        super(completion);
        this.owner = stateOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= 0x80000000;
        return this.owner.continueWith(this);
    }
}
