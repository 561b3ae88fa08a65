package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The top bar of the settings pages, invoked with (composer, changed) by the page's scaffold:
 * kind 1 is the settings page's bar (title "设置"), kind 2 the theme page's bar (a back button
 * calling onBack, then the title "外观个性化"), kind 3 the about page's bar (back, then "关于").
 * The bar takes color as its background (transparent when glass: the page's blur backdrop shows
 * through) and sits below the status bar. It keeps its height while the page scrolls (scroll, the
 * collapsing state, is not applied).
 */
public final class TopBarBlock implements Function2<Object, Object, Object> {
    public final int kind;
    /** The blur layer behind the page, or null when blur is off. */
    public ModifierHolder backdrop;
    public boolean glass;
    public long color;
    public FlingState scroll;
    public ValueSupplier2 onBack;

    public TopBarBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerState composer = (ComposerState) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ThemeColors colors = WidgetSupport.colors(composer);
        float top = InsetsPadding.asPadding(InsetsHolder.current(composer).bars, composer).top + 16F;
        boolean back = this.kind != 1;
        String title = this.kind == 3 ? "关于" : back ? "外观个性化" : "设置";
        ValueSupplier2 onBack = this.onBack;
        UiModifier bar = WidgetSupport.then(SizeModifiers.fillWidth, new BackgroundModifier(this.color, null),
                new PaddingModifier(back ? 8F : 20F, top, 12F, 12F));
        WidgetSupport.row(composer, bar, Arrangements.spacedBy(8F), LayoutConstants.centerVertically, () -> {
            if (back) {
                composer.startReplaceGroup(-1481256831);
                Buttons.iconButton(onBack, null, true, false, 0L, 0f, 0f, 0f,
                        (Function2<Object, Object, Object>) (c, f) -> {
                            IconWidget.icon(Widgets.BACK_ICON, "Back", null, ColorValue.UNSPECIFIED, (ComposerState) c, 0, 0);
                            return Unit.INSTANCE;
                        }, composer, 0, 248);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1481256832);
                composer.endReplaceGroup();
            }
            WidgetSupport.text(composer, title, null, colors.onSurface(), 26, TextWeight.bold, 1);
        });
        return Unit.INSTANCE;
    }
}
