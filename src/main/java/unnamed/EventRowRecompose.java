package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeSupport.eventRow: composes the event row again with its event and click action.
 * Invoked as (composer, flags) when the scope is recomposed; only kind 5 is made in this tree.
 */
public final class EventRowRecompose implements Function2<Object, Object, Object> {
    public final int kind;
    public RecentEvent event;
    public ActionCallback onClick;

    public EventRowRecompose(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (this.kind != 5) {
            throw new IllegalStateException("EventRowRecompose kind " + this.kind);
        }
        ComposeSupport.eventRow(this.event, this.onClick, (ComposerState) composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
