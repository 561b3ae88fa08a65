package unnamed;

/**
 * The state of a gesture: the task still pending for it, if any (TaggedLambda kind 5 cancels and
 * clears it when the gesture is released).
 */
public final class GestureState {
    public Cancellable pendingTask;
}
