package unnamed;

/**
 * A transition between states of a screen element: the state it shows now and the state it is
 * going to. Animating to a new target ends on the new state; the animations that run on the way
 * read initialState() and targetState() of the current segment.
 */
public final class TransitionState {
    public final TransitionState parent;
    public final String label;
    /** The state the transition is in. */
    public final MutableState state;
    /** The state the transition is going to. */
    public final MutableState target;
    /** The state the current segment starts from. */
    private Object initial;

    public TransitionState(InitialTransitionState initialState, TransitionState parent, String label) {
        this.parent = parent;
        this.label = label;
        Object start = initialState.value;
        this.initial = start;
        this.state = (MutableState) RuntimeUtils.stateOf(start);
        this.target = (MutableState) RuntimeUtils.stateOf(start);
    }

    /** This transition runs from state to state by animateTo, it is never seeked by hand. */
    public boolean isSeeking() {
        return false;
    }

    /** The current segment, which answers initialState() and targetState(). */
    public TransitionState segment() {
        return this;
    }

    public Object initialState() {
        return initial;
    }

    public Object targetState() {
        return target.getValue();
    }

    /**
     * Called on every composition with the wanted state. A new target starts a new segment from
     * the current state; the transition then rests on the target.
     */
    public void animateTo(Object targetValue, ComposerState composer, int changed) {
        if (!java.util.Objects.equals(target.getValue(), targetValue)) {
            initial = state.getValue();
            target.setValue(targetValue);
        }
        if (!java.util.Objects.equals(state.getValue(), targetValue)) {
            state.setValue(targetValue);
        }
    }

    /** The transition left the composition: its current segment ends on the target. */
    public void onDisposed() {
        Object end = target.getValue();
        initial = end;
        state.setValue(end);
    }

    @Override
    public String toString() {
        return "TransitionState(label=" + label + ", state=" + state.getValue() + ", target=" + target.getValue() + ")";
    }

    /** isSeeking under the obfuscated build's name. */
    public boolean g() {
        return isSeeking();
    }

    /** segment under the obfuscated build's name. */
    public TransitionState f() {
        return segment();
    }

    /** initialState of the segment under the obfuscated build's name. */
    public Object b() {
        return initialState();
    }

    /** targetState of the segment under the obfuscated build's name. */
    public Object c() {
        return targetState();
    }
}
