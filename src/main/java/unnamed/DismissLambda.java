package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dismiss actions. Kind 19: the close button of the statistics page's "collection is off" banner
 * (StatsSettingsLambda default branch): clears the banner's shown state, so it is not drawn again.
 */
public final class DismissLambda implements ValueSupplier2, Function0<Object> {
    public final int kind;
    public MutableState state;

    public DismissLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 19) {
            throw new IllegalStateException("DismissLambda kind " + kind);
        }
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
