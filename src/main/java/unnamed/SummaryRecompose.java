package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ComposeSupport.summaryCard (kind 1): calls it again with the same stats. */
public final class SummaryRecompose implements Function2<Object, Object, Object> {
    public final int kind;
    public EventStats stats;

    public SummaryRecompose(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (this.kind != 1) {
            throw new IllegalStateException("SummaryRecompose kind " + this.kind + " has no body");
        }
        ComposeSupport.summaryCard(this.stats, (ComposerState) composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
