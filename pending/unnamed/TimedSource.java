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
}
