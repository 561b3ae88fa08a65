package unnamed;

/**
 * The launched effect of an animated offset (kind 21, SwitchLambda kind 15): it would follow the
 * target state and animate the AnimatedValue towards each new target. Its suspending body is not
 * in this tree (and SwitchLambda kind 15 is never built), so it fails loudly when launched
 * instead of guessing.
 */
public final class EffectBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ObservableState2 target;
    public final AnimatedValue animation;
    public final int kind;

    public EffectBlock(ObservableState2 target, AnimatedValue animation, Object completion, int kind) {
        this.target = target;
        this.animation = animation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("EffectBlock kind " + this.kind + ": the effect's body is not known");
    }
}
