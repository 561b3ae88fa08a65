package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Card content of ComposeSupport.summaryCard: the event count in the accent colour and, under it,
 * the average duration per event.
 */
public final class SummaryContent implements Function3<Object, Object, Object, Object> {
    public long color;
    public int count;
    public long average;

    @Override
    public Object invoke(Object scope, Object composerArg, Object flags) {
        ComposerState composer = (ComposerState) composerArg;
        ThemeColors colors = WidgetSupport.colors(composer);
        WidgetSupport.column(composer, SizeModifiers.fillMaxWidth, Arrangements.spacedBy(4f), LayoutConstants.alignStart, () -> {
            WidgetSupport.text(composer, ComposeSupport.formatCount(this.count), null, this.color, 22, TextWeight.semiBold, 1);
            WidgetSupport.text(composer, ComposeSupport.formatDuration(this.average), null, colors.secondaryTextColor(), 13, null, 1);
        });
        return Unit.INSTANCE;
    }
}
