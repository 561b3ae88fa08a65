package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Card content of ComposeSupport.infoCard: three lines, the title, the value (in the accent colour
 * when highlighted) and the subtitle (left out when null or empty).
 */
public final class InfoCardContent implements Function3<Object, Object, Object, Object> {
    public String title;
    public boolean highlighted;
    public String value;
    public String subtitle;

    @Override
    public Object invoke(Object scope, Object composerArg, Object flags) {
        ComposerState composer = (ComposerState) composerArg;
        ThemeColors colors = WidgetSupport.colors(composer);
        long valueColor = this.highlighted ? colors.accent() : colors.onSurface();
        WidgetSupport.column(composer, SizeModifiers.fillMaxWidth, Arrangements.spacedBy(4f), LayoutConstants.alignStart, () -> {
            WidgetSupport.text(composer, this.title, null, colors.secondaryText(), 13, null, 1);
            WidgetSupport.text(composer, this.value, null, valueColor, 22, TextWeight.semiBold, 1);
            if (this.subtitle != null && !this.subtitle.isEmpty()) {
                composer.startReplaceGroup(1494141287);
                WidgetSupport.text(composer, this.subtitle, null, colors.secondaryText(), 12, null, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1494141288);
                composer.endReplaceGroup();
            }
        });
        return Unit.INSTANCE;
    }
}
