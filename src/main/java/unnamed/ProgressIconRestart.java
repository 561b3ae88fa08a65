package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeSupport.ProgressIcon (the loading placeholder card): composes it again.
 * Invoked as (composer, flags) when the scope is recomposed; only kind 24 is made in this tree.
 */
public final class ProgressIconRestart implements Function2<Object, Object, Object> {
    public final int kind;

    public ProgressIconRestart(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (this.kind != 24) {
            throw new IllegalStateException("ProgressIconRestart kind " + this.kind);
        }
        ComposeSupport.ProgressIcon(ComposerUtils.updateChangedFlags(1), (ComposerState) composer);
        return Unit.INSTANCE;
    }
}
