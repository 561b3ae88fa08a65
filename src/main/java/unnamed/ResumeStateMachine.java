/*
 * The continuation frame for ScrollAnimations.animateScrollToIndex. invokeSuspend stores the
 * result, sets label's sign bit, and re-enters that function with null and zero arguments. The
 * frame itself is the only real input.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeStateMachine extends ContinuationBase {
    public ClampSpec owner;
    public int savedIndex;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ScrollAnimations.animateScrollToIndex(null, null, 0, this);
    }

    public ResumeStateMachine(Continuation continuation) {
        super(continuation);
    }
}
