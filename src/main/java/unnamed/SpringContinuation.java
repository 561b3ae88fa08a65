/*
 * Suspension state for FlingAnimator.animate: its fields keep the animation's locals across
 * resumes. invokeSuspend stores the resume value, sets the label's sign bit and re-enters animate
 * with this continuation.
 */
package unnamed;

import kotlin.jvm.internal.Ref.FloatRef;

public final class SpringContinuation extends ContinuationBase {
    public final FlingAnimator animator;
    public int label;

    public ScrollController velocity;

    public FloatRef spring;
    public float progress;
    public Object result;

    public SpringContinuation(FlingAnimator animationScope, ContinuationBase continuationBase) {
        super(continuationBase);
        this.animator = animationScope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlingAnimator.animate(this.animator, null, null, 0.0f, 0.0f, this);
    }
}
