package unnamed;

import kotlin.Unit;

/**
 * Actions that switch a flag state off, by kind:
 * <ul>
 * <li>14: the cancel action of the statistics page's reset dialog: closes the dialog.</li>
 * </ul>
 */
public final class SwitchCallback implements ValueSupplier2 {
    public final int kind;
    /** The flag (a MutableState of Boolean) to switch off. */
    public MutableState target;

    public SwitchCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 14:
                this.target.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SwitchCallback kind " + this.kind);
        }
    }
}
