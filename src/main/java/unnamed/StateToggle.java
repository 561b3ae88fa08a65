package unnamed;

import kotlin.Unit;

/**
 * A click action that sets the boolean state in captured1: kind 2 opens the top bar's popup menu
 * (true), kind 3 dismisses it (false).
 */
public final class StateToggle implements ValueSupplier2 {
    public final int kind;
    /** The state to set; a MutableState. */
    public Object captured1;

    public StateToggle(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MutableState state = (MutableState) this.captured1;
        switch (this.kind) {
            case 2:
                state.setValue(Boolean.TRUE);
                break;
            case 3:
                state.setValue(Boolean.FALSE);
                break;
            default:
                throw new IllegalStateException("StateToggle kind " + this.kind + " has no body");
        }
        return Unit.INSTANCE;
    }
}
