package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ComposeSupport.recentEventsSection (kind 14). */
public final class RecentSectionRecompose implements Function2<Object, Object, Object> {
    public final int kind;
    public List events;
    public List groups;
    public EventActions actions;

    public RecentSectionRecompose(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (this.kind != 14) {
            throw new IllegalStateException("RecentSectionRecompose kind " + this.kind + " has no body");
        }
        ComposeSupport.recentEventsSection(this.events, this.groups, this.actions, (ComposerState) composer,
                ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
