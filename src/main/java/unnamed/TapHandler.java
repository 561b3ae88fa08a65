package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Tap handling of a toggle row: a tap runs onChange while the row is enabled. */
public final class TapHandler implements PointerInputEventHandler {
    public boolean enabled;
    public ValueSupplier2 onChange;

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        if (this.enabled && this.onChange != null) {
            this.onChange.invoke();
        }
        return Unit.INSTANCE;
    }
}
