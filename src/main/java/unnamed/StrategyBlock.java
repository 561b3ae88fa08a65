/*
 * Each mode reads startTime as a colour, the enabled flag and the three generic slots, casting the
 * slots to the types that mode expects, so a caller must fill them to match the mode. Every body
 * asks the composer whether to run and skips to the group end otherwise, then hands a remembered
 * child lambda to a local provider, a header or a section card.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

// Composable content lambda with three variants selected by mode.
public final class StrategyBlock implements FreezeCallback {
    public long startTime;
    public boolean enabled;
    public Object first;
    public Object second;
    public Object third;
    public final int mode;

    public StrategyBlock(int mode) { this.mode = mode; }

    @Override
    public final Object apply(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                LocalContentValue value = (LocalContentValue) first;
                long color = startTime;
                boolean flag = enabled;
                ContentModel model = (ContentModel) second;
                ContentState state = (ContentState) third;
                ComposerState composer = (ComposerState) p1;
                int flags = (Integer) p2;
                // Passes bit 0 of flags and whether the low two bits differ from 2; for flags 2
                // the second argument is false and for flags 3 it is true.
                if (composer.shouldUpdate(1 & flags, (flags & 3) != 2)) {
                    // Binds the content local to value so the nested content sees it.
                    LocalBinding binding = LocalRegistry.contentLocal.provides(value);
                    ProvidedContentLambda content = new ProvidedContentLambda(0);
                    content.color = color;
                    content.enabled = flag;
                    content.model = model;
                    content.state = state;
                    PowerRestrictionUtils.provideLocal(binding,
                            PowerRestrictionUtils.rememberComposableLambda(1260045569, content, composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                List blocked = (List) first;
                long color = startTime;
                FlingState style = (FlingState) second;
                boolean flag = enabled;
                ValueSupplier2 onClick = (ValueSupplier2) third;
                ComposerState composer = (ComposerState) p1;
                int flags = (Integer) p2;
                if (composer.shouldUpdate(flags & 1, (flags & 3) != 2)) {
                    // The title is built from the size of the blocked list placed between the two
                    // given text pieces.
                    String title = LogFormat.formatCount(blocked.size(), "应用策略 (", ")");
                    // The actions lambda carries the enabled flag and click handler into the
                    // header.
                    TitleActionsLambda actions = new TitleActionsLambda(1);
                    actions.enabled = flag;
                    actions.onClick = onClick;
                    HeaderRows.header(title, null, color, 0L, null, 0L, null, 0L, null,
                            PowerRestrictionUtils.rememberComposableLambda(929765060, actions, composer), style, false,
                            0.0F, 0.0F, 0.0F, null, composer, 805306368, 63994);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The default branch covers every mode other than 0 and 1.
                SectionModel section = (SectionModel) first;
                boolean flag = enabled;
                long color = startTime;
                FlingState style = (FlingState) second;
                ValueSupplier2 onClick = (ValueSupplier2) third;
                ComposerState composer = (ComposerState) p1;
                int flags = (Integer) p2;
                if (composer.shouldUpdate(flags & 1, (flags & 3) != 2)) {
                    // The section's content lambda receives colour, style and click handler, while
                    // the card itself gets the section and enabled flag.
                    SectionContentLambda content = new SectionContentLambda(1);
                    content.color = color;
                    content.style = style;
                    content.onClick = onClick;
                    SectionCards.card(section, flag, null,
                            PowerRestrictionUtils.rememberComposableLambda(1789947014, content, composer), composer, 3072, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
