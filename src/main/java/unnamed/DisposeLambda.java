package unnamed;

import kotlinx.coroutines.DisposableHandle;

/** Effect that clears the pending value and flag when the main screen leaves the composition. */
public final class DisposeLambda implements OneArgFunction {
    public final int kind;
    public MutableState pendingValue;
    public MutableState pendingFlag;

    public DisposeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableHandle) () -> {
            this.pendingValue.setValue(null);
            this.pendingFlag.setValue(Boolean.FALSE);
        };
    }
}
