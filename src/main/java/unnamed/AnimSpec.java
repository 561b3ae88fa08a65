package unnamed;

/**
 * How one animated component moves from an initial value to a target value. Every component of an
 * animated vector runs through the same spec on its own; times are play times in nanoseconds since
 * the animation started.
 */
public interface AnimSpec {
    /** Play time after which the component rests at its target. */
    long durationNanos(float initial, float target, float initialVelocity);

    float valueAt(long playTimeNanos, float initial, float target, float initialVelocity);

    float velocityAt(long playTimeNanos, float initial, float target, float initialVelocity);

    /** True for a spec that never ends on its own. */
    default boolean isInfinite() {
        return false;
    }

    /**
     * Maps the elapsed fraction of a tween (0 to 1) to the fraction of the way travelled.
     */
    interface Easing {
        float transform(float fraction);
    }
}
