package unnamed;

import kotlin.Unit;

/**
 * Click action that flips a boolean state; kind 24 is the header of the recent-events section,
 * which expands and collapses the list.
 */
public final class ToggleExpandAction implements ActionCallback {
    public final int kind;
    /** The expanded flag; a MutableState holding a Boolean. */
    public MutableState state;

    public ToggleExpandAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (this.kind != 24) {
            throw new IllegalStateException("ToggleExpandAction kind " + this.kind + " has no body");
        }
        this.state.setValue(!Boolean.TRUE.equals(this.state.getValue()));
        return Unit.INSTANCE;
    }
}
