package unnamed;

/** A StateSource wrapped to be handed on (ComposeHelpersKt.wrapState); state is the wrapped source. */
public final class StateWrapper {
    public StateSource state;
}
