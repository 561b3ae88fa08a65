package unnamed;

import kotlin.Unit;

/** ScreenContentLambda's content slot (kind 0): runs its content with the composer. */
public final class ContentSlotLambda implements SuspendFunction2 {
    public final int kind;
    public ValueSupplier2 onChange;
    public ComposableBlock content;

    public ContentSlotLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.content.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
