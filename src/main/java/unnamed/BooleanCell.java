package unnamed;

/**
 * The visibility state of an animated content: the state it shows now (currentState) and the
 * state it is going to (targetState). Both are observable; animateContent moves currentState to
 * targetState once the enter or exit animation has ended.
 */
public final class BooleanCell {
    public final MutableState targetState;
    public final MutableState currentState;

    public BooleanCell(Boolean initial) {
        this.targetState = (MutableState) RuntimeUtils.stateOf(initial);
        this.currentState = (MutableState) RuntimeUtils.stateOf(initial);
    }

    /** The state the content is going to. */
    public Boolean get() {
        return (Boolean) targetState.getValue();
    }
}
