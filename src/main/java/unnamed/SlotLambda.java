package unnamed;

import kotlin.Unit;

/** ScreenContentLambda's trailing slot (kind 5): runs its content with the composer. */
public final class SlotLambda implements SuspendFunction2 {
    public final int kind;
    public ValueSupplier2 onChange;
    public SuspendFunction2 content;

    public SlotLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.content.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
