package unnamed;

import kotlin.Unit;

/** Kind 6: the "send log" row's click, which opens the log export sheet (sets state to true). */
public final class DialogLambda implements ValueSupplier2 {
    public final int kind;
    public MutableState state;

    public DialogLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind != 6) {
            throw new IllegalStateException("DialogLambda kind " + this.kind);
        }
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
