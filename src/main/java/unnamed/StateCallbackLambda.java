package unnamed;

import kotlin.Unit;

/** Kind lambda of a popup (BatteryStatusBlock, kind 1 here): dismissing runs callback, then hides the popup (state false). */
public final class StateCallbackLambda implements ValueSupplier2 {
    public final int kind;
    public ValueSupplier2 callback;
    public MutableState state;

    public StateCallbackLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.callback.invoke();
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
