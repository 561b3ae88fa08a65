package unnamed;

// Continuation of a suspending call made through the owner.

public final class ContinuationWrapper extends ContinuationBase {
    // Result delivered when the suspension resumes.
    public Object result;
    // Label bits of the suspend state machine.
    public int state;
    // Object whose suspending method this continuation resumes.
    public final ContinuationOwner owner;

    public ContinuationWrapper(ContinuationOwner owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    // Stores the incoming result and re-enters the owner's suspending method.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit lets the owner's suspending method tell a resumption apart from a
        // fresh call.
        this.state |= Integer.MIN_VALUE;
        return ContinuationOwner.resume(this.owner, this);
    }
}
