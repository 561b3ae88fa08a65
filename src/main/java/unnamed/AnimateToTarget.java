package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The launched effects that run a float animation (created at 0) up to 1, by kind:
 * <ul>
 * <li>17: the reveal of ComposeSupport.segmentedProgressBar, once when the bar enters the
 * composition;</li>
 * <li>18: the rise of the bars of ComposeSupport.hourlyChart, again for every new period (the
 * chart then makes a new animation at 0 and keys the effect on the period).</li>
 * </ul>
 * Both animate with a tween of {@link #DURATION_MILLIS} on the standard curve.
 */
public final class AnimateToTarget extends SuspendLambdaBase implements SuspendFunction2 {
    /** Length of the animation from 0 to 1. */
    static final int DURATION_MILLIS = 600;

    public final AnimatedValue animation;
    public final int kind;
    /** 0 before the animation starts, 1 while it runs. */
    private int label;

    public AnimateToTarget(AnimatedValue animation, Continuation completion, int kind) {
        super(2, completion);
        this.animation = animation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((AnimateToTarget) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new AnimateToTarget(this.animation, completion, this.kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultHelper.throwIfError(result);
                if (this.kind != 17 && this.kind != 18) {
                    throw new IllegalStateException("AnimateToTarget kind " + this.kind);
                }
                this.label = 1;
                TimingSpec spec = AnimationFactory.tween(DURATION_MILLIS, null, 2);
                Object outcome = AnimatedValue.animateTo(this.animation, 1.0F, spec, null, this, 4);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultHelper.throwIfError(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
