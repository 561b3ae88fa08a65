package unnamed;

import kotlin.Unit;

/**
 * A click action that sets a boolean state; kind picks the value. Kind 3 opens the top bar's
 * "more" menu, kind 4 dismisses it, kinds 7 and 8 open the backup and the reset dialog of the
 * backup settings.
 */
public final class StateAction implements ValueSupplier2 {
    public final int kind;
    /** The state to set; a MutableState. */
    public Object captured1;

    public StateAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MutableState state = (MutableState) this.captured1;
        switch (this.kind) {
            case 3:
            case 7:
            case 8:
                state.setValue(Boolean.TRUE);
                break;
            case 4:
                state.setValue(Boolean.FALSE);
                break;
            default:
                throw new IllegalStateException("StateAction kind " + this.kind + " has no body");
        }
        return Unit.INSTANCE;
    }
}
