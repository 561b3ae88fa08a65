package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * The animated values of one animated element and the specs they animate with: a main value
 * (its translation fraction), an offset, an alpha and two scales, each a float animatable. A null
 * spec means the animatable's default spring. Animations are launched in scope, and mutex keeps
 * two animation runs of the element from overlapping.
 */
public final class AnimationConfig {
    public final CoroutineScope scope;
    public final Mutex mutex = MutexKt.Mutex(false);

    public final AnimatedValue animatable = floatAnimatable(0.0f);
    public AnimSpec spec;

    public final AnimatedValue offsetAnimatable = floatAnimatable(0.0f);
    public AnimSpec offsetSpec;

    public final AnimatedValue alphaAnimatable = floatAnimatable(0.0f);
    public AnimSpec alphaSpec;

    public final AnimatedValue primaryScaleAnimatable = floatAnimatable(1.0f);
    public AnimSpec primaryScaleSpec;

    public final AnimatedValue secondaryScaleAnimatable = floatAnimatable(1.0f);
    public AnimSpec secondaryScaleSpec;

    public AnimationConfig(CoroutineScope scope) {
        this.scope = scope;
    }

    /** The current main value. */
    public float getValue() {
        return ((Number) animatable.getValue()).floatValue();
    }

    /** The spec of the main value. */
    public AnimSpec spec() {
        return spec;
    }

    private static AnimatedValue floatAnimatable(float initial) {
        return new AnimatedValue(initial, Converters.floatConverter, 0.01f, 0);
    }
}
