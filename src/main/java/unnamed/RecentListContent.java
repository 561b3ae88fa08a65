package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of the recent-events section when expanded (kind 0): one ComposeSupport.eventRow per
 * event, in list order. The rows take no click action: the section's only caller passes no
 * actions.
 */
public final class RecentListContent implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public List events;
    public Map groupMap;
    public EventActions actions;

    public RecentListContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object flags) {
        if (this.kind != 0) {
            throw new IllegalStateException("RecentListContent kind " + this.kind + " has no body");
        }
        ComposerState composer = (ComposerState) composerArg;
        WidgetSupport.column(composer, SizeModifiers.fillMaxWidth, Arrangements.top, LayoutConstants.alignStart, () -> {
            for (Object event : this.events) {
                ComposeSupport.eventRow((RecentEvent) event, null, composer, 0);
            }
        });
        return Unit.INSTANCE;
    }
}
