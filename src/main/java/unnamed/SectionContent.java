package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Card content of ComposeSupport.showTitledSection (kind 2): the title, the body text and, when a
 * caption is given, a row of two buttons: the caption runs onPrimary and "关闭" (close) runs
 * onSecondary. extra is an optional composable shown under the body.
 */
public final class SectionContent implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public String title;
    public String body;
    public String caption;
    public Object extra;
    public ValueSupplier2 onSecondary;
    public ValueSupplier2 onPrimary;

    public SectionContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object flags) {
        if (this.kind != 2) {
            throw new IllegalStateException("SectionContent kind " + this.kind + " has no body");
        }
        ComposerState composer = (ComposerState) composerArg;
        ThemeColors colors = WidgetSupport.colors(composer);
        WidgetSupport.column(composer, SizeModifiers.fillMaxWidth, Arrangements.spacedBy(6f), LayoutConstants.alignStart, () -> {
            WidgetSupport.text(composer, this.title, null, colors.textColor(), 16, TextWeight.semiBold, 0);
            WidgetSupport.text(composer, this.body, null, colors.secondaryTextColor(), 13, null, 0);
            if (this.extra != null) {
                WidgetSupport.content(this.extra, composer);
            }
            if (this.caption != null) {
                WidgetSupport.row(composer, SizeModifiers.fillMaxWidth, Arrangements.spacedBy(8f), LayoutConstants.centerVertically, () -> {
                    Buttons.textButton(this.caption, this.onPrimary, null, true, 0f, 0f, 0f, null, null, null, composer, 0, 0x1fe);
                    if (this.onSecondary != null) {
                        Buttons.textButton("\u5173\u95ed", this.onSecondary, null, true, 0f, 0f, 0f, null, null, null, composer, 0, 0x1fe);
                    }
                });
            }
        });
        return Unit.INSTANCE;
    }
}
