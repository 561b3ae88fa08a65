package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeSupport.StatsCaliberNote: composes the note sheet again with its visibility and dismiss action.
 * Invoked as (composer, flags) when the scope is recomposed; only kind 1 is made in this tree.
 */
public final class cu implements Function2<Object, Object, Object> {
    public final int kind;
    public boolean e;
    public NoArgLambda f;

    public cu(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (this.kind != 1) {
            throw new IllegalStateException("cu kind " + this.kind);
        }
        ComposeSupport.StatsCaliberNote(this.e, this.f, (ComposerState) composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
