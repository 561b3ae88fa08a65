package unnamed;

/**
 * A source that can expire at a deadline.
 */
public interface TimedSource {
    /**
     * Returns the value registered for this source's current state.
     */
    ActionPair getState();
    VectorValue lookup(long i);
    Object getValue();
    
    long deadlineMillis();
    
    boolean isActive();
    
    Object fetch(long i);
    
    /**
     * Returns true if the given time is at or past {@link #deadlineMillis()}.
     */
    default boolean isPastDeadline(long j) {
        // The deadline is inclusive. With a deadline of 1000, a time of 1000 already counts as
        // past.
        return j >= deadlineMillis();
    }
    // The animation vocabulary of the frame loop (ComposeHelpersKt.runAnimation) names the same
    // members: the deadline is the duration in nanoseconds, fetch the value at a play time, lookup
    // the velocity vector at a play time, getState the converter and getValue the target value.
    default long durationNanos() {
        return deadlineMillis();
    }

    default Object valueAt(long playTimeNanos) {
        return fetch(playTimeNanos);
    }

    default VectorValue velocityAt(long playTimeNanos) {
        return lookup(playTimeNanos);
    }

    default boolean isFinishedAt(long playTimeNanos) {
        return isPastDeadline(playTimeNanos);
    }

    default boolean isInfinite() {
        return isActive();
    }

    default ActionPair converter() {
        return getState();
    }

    default Object targetValue() {
        return getValue();
    }
}
