package unnamed;

/**
 * A mutable cell that a lambda or a callback writes and its creator reads afterwards (the holder
 * of a found node, a computed value, or the binder entry a death watcher unregisters). An
 * animation's first frame (TimedStepCallback) leaves the animation it started in snapshot.
 */
public final class StopHolder {
    public Object value;
    public TimedSource2 snapshot;
}
