package unnamed;

import kotlin.Unit;

/**
 * A click action that runs {@link #first} (the caller's action) and then {@link #second} (the
 * close action of the dialog it sits in). Kinds 4 (icon button) and 5 (text button) behave alike.
 * Either may be null and is then skipped.
 */
public final class ChainedAction implements ValueSupplier2 {
    public final int kind;
    public ValueSupplier2 first;
    public ValueSupplier2 second;

    public ChainedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (first != null) {
            first.invoke();
        }
        if (second != null) {
            second.invoke();
        }
        return Unit.INSTANCE;
    }
}
