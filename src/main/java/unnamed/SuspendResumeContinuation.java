/*
 * Continuation that stores a resumed result and re-enters ViewTouchHandler.handleTouch with
 * itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendResumeContinuation extends xt {
    public Object result;
    public int label;
    public final ViewTouchHandler owner;

    public SuspendResumeContinuation(ViewTouchHandler owner, xt completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Sets the sign bit while keeping the lower bits, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;

        return this.owner.handleTouch(null, this);
    }
}
