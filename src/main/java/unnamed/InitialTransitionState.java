package unnamed;

/**
 * The state a transition is created in (MutableTransitionState(initial)): a TransitionState made
 * from it starts, and rests, on value.
 */
public final class InitialTransitionState {
    public final Object value;

    public InitialTransitionState(Object value) {
        this.value = value;
    }
}
