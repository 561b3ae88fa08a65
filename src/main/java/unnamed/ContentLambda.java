package unnamed;

import kotlin.Unit;

/**
 * 可组合 lambda：以当前 composer 调用 content.b(state, ...)
 */
public final class ContentLambda implements TwoArgLambda {
    public final int kind;

    public dg content;
    public NoArgLambda state;

    public ContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(
            final Object object,
            final Object object2
    ) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;

        // Both branches make the same call, so kind does not change behaviour; content and state
        // must be assigned before g runs.
        switch (kind) {
            case 0:
                content.b(state, (ComposerState) object, cz0.Y(7));
                return unit;
            default:
                content.b(state, (ComposerState) object, cz0.Y(7));
                return unit;
        }
    }

    /** Invoked with a layout scope first (a Row's content): the content does not use the scope. */
    public final Object invoke(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
