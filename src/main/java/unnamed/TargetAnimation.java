package unnamed;

/**
 * An animation from an initial value to a target value under a spec. The value and the velocity
 * are converted to vectors, and each component follows the spec on its own; the animation lasts as
 * long as its slowest component.
 */
public final class TargetAnimation implements TimedSource {
    public final AnimSpec spec;
    /** Converts values to vectors (first) and back (second). */
    public final ActionPair converterPair;
    public final Object initialValue;
    public final Object targetValue;
    private final VectorValue initialVector;
    private final VectorValue targetVector;
    private final VectorValue initialVelocity;
    private final long duration;

    public TargetAnimation(AnimSpec spec, ActionPair converter, Object initialValue, Object targetValue, VectorValue initialVelocity) {
        this.spec = spec;
        this.converterPair = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVector = (VectorValue) converter.first.invoke(initialValue);
        this.targetVector = (VectorValue) converter.first.invoke(targetValue);
        this.initialVelocity = initialVelocity != null ? VectorSupport.copy(initialVelocity) : initialVector.newVector();
        long longest = 0L;
        int size = initialVector.size();
        for (int i = 0; i < size; i++) {
            longest = Math.max(longest, spec.durationNanos(initialVector.get(i), targetVector.get(i), this.initialVelocity.get(i)));
        }
        this.duration = longest;
    }

    @Override
    public ActionPair getState() {
        return converterPair;
    }

    /** The velocity vector at the given play time. */
    @Override
    public VectorValue lookup(long playTimeNanos) {
        VectorValue velocity = initialVector.newVector();
        if (!spec.isInfinite() && playTimeNanos >= duration) {
            return velocity;
        }
        int size = velocity.size();
        for (int i = 0; i < size; i++) {
            velocity.set(spec.velocityAt(playTimeNanos, initialVector.get(i), targetVector.get(i), initialVelocity.get(i)), i);
        }
        return velocity;
    }

    @Override
    public Object getValue() {
        return targetValue;
    }

    /** The duration in nanoseconds. */
    @Override
    public long deadlineMillis() {
        return duration;
    }

    @Override
    public boolean isActive() {
        return spec.isInfinite();
    }

    /** The value at the given play time; the target itself once the animation is over. */
    @Override
    public Object fetch(long playTimeNanos) {
        if (!spec.isInfinite() && playTimeNanos >= duration) {
            return targetValue;
        }
        VectorValue value = initialVector.newVector();
        int size = value.size();
        for (int i = 0; i < size; i++) {
            value.set(spec.valueAt(playTimeNanos, initialVector.get(i), targetVector.get(i), initialVelocity.get(i)), i);
        }
        return converterPair.second.invoke(value);
    }

    @Override
    public boolean isPastDeadline(long playTimeNanos) {
        return !spec.isInfinite() && playTimeNanos >= duration;
    }
}
