package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds an animation state (a value with its velocity and frame times) that DispatchContinuation
 * kind 3 springs back to 0, continuing from the state's last frame. Made with a kind, it is the
 * cancel handler a first frame gives its animation (TimedStepCallback, kind 2): cancelled from
 * outside, the animation's state ({@link #stateData}) no longer runs.
 */
public final class AnimationStateHolder implements Function1<Object, Object> {
    public AnimationStateData animatable;
    public final int kind;
    public AnimationStateData stateData;

    public AnimationStateHolder() {
        this(0);
    }

    public AnimationStateHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        if (this.kind == 2) {
            this.stateData.isRunning = false;
        }
        return Unit.INSTANCE;
    }
}
