package unnamed;

/**
 * The linear easing: the fraction travelled equals the fraction of time elapsed. Callers build it
 * with the index their lambda table gave it (1 for the tweens, 10 for SharedDefaults); every
 * index is this same curve.
 */
public final class LinearEasing implements AnimSpec.Easing {
    public final int kind;

    public LinearEasing(int kind) {
        this.kind = kind;
    }

    @Override
    public float transform(float fraction) {
        return fraction;
    }
}
