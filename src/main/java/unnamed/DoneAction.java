package unnamed;

import kotlin.Unit;

/** Kind 0: a sheet's done button: runs the sheet's action, then closes the sheet (dismiss). */
public final class DoneAction implements ValueSupplier2 {
    public final int kind;
    public ValueSupplier2 action;
    public ValueSupplier2 dismiss;

    public DoneAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.action.invoke();
        this.dismiss.invoke();
        return Unit.INSTANCE;
    }
}
