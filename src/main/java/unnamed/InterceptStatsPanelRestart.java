package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeSupport.InterceptStatsPanel: composes the panel again with the snapshot it captured.
 * Invoked as (composer, flags) when the scope is recomposed; only kind 2 is made in this tree.
 */
public final class InterceptStatsPanelRestart implements Function2<Object, Object, Object> {
    public final int kind;
    public FreezeStatsSnapshot e;

    public InterceptStatsPanelRestart(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (this.kind != 2) {
            throw new IllegalStateException("InterceptStatsPanelRestart kind " + this.kind);
        }
        ComposeSupport.InterceptStatsPanel(this.e, (ComposerState) composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
