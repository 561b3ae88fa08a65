package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The top bar of two screens, invoked with (composer, changed) by the screen's scaffold. The
 * screen fills the fields it has: the freeze statistics screen sets type (the shown period) and
 * its states, the app list sets entries (the apps shown) and its action.
 * <ul>
 * <li>Statistics: the title with the period under it, a spinner while a load runs, and a menu
 * whose entry opens the reset dialog.</li>
 * <li>App list: the title with the number of apps shown, and the action that shows or hides the
 * system apps (its label follows showAll).</li>
 * </ul>
 * With a background (blur on) the bar is transparent over it; otherwise it takes the screen's
 * container colour.
 */
public final class TopBarContent implements Function2<Object, Object, Object> {
    /** The blur layer behind the screen, or null when blur is off. */
    public ModifierHolder background;
    public boolean hasBackground;
    /** Content colour of the statistics screen (fixed over a background). */
    public long contentColor;
    /** Container colour of the app list. */
    public long containerColor;
    public CoroutineScope scope;

    // The statistics screen.
    public PlatformContext platformContext;
    public MutableState aggregateState;
    public Context context;
    /** The period shown; set only by the statistics screen. */
    public TriggerType type;
    public boolean rootAvailable;
    public boolean frozen;
    /** True while statistics load. */
    public MutableState busyState;
    public MutableState statsState;
    /** True while the overflow menu is open. */
    public MutableState menuState;
    /** Set to true to open the reset dialog. */
    public MutableState resetDialogState;
    public MutableState detailState;

    // The app list.
    /** The apps shown (after the query and category filter). */
    public List entries;
    public boolean showAll;
    /** Shows or hides the system apps. */
    public ValueSupplier2 action;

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
        long barColor = this.hasBackground ? ColorValue.TRANSPARENT
                : this.type != null ? colors.screenColor() : this.containerColor;
        UiModifier bar = WidgetSupport.then(SizeModifiers.fillWidth, new BackgroundModifier(barColor, null),
                new PaddingModifier(20F, top, 12F, 12F));
        if (this.type != null) {
            composer.startReplaceGroup(-1290600990);
            statsBar(composer, colors, bar);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1290600991);
            appListBar(composer, colors, bar);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

    /** Title, period, spinner and the overflow menu of the statistics screen. */
    private void statsBar(ComposerState composer, ThemeColors colors, UiModifier bar) {
        long titleColor = colors.onSurface();
        boolean busy = Boolean.TRUE.equals(this.busyState.getValue());
        boolean menuOpen = Boolean.TRUE.equals(this.menuState.getValue());
        MutableState menu = this.menuState;
        MutableState resetDialog = this.resetDialogState;
        WidgetSupport.row(composer, bar, Arrangements.spacedBy(8F), LayoutConstants.centerVertically, () -> {
            WidgetSupport.column(composer, new WeightModifier(1F, true), Arrangements.top, LayoutConstants.alignStart, () -> {
                WidgetSupport.text(composer, "墓碑统计", null, titleColor, 26, TextWeight.bold, 1);
                WidgetSupport.text(composer, periodLabel(this.type), null, colors.secondaryText(), 13, null, 1);
            });
            if (busy) {
                composer.startReplaceGroup(-1290600992);
                Widgets.progressIndicator(SizeModifiers.size(BaseModifier.EMPTY, 20F), colors.primary(), 20F, 2F, 0F,
                        composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1290600993);
                composer.endReplaceGroup();
            }
            WidgetSupport.column(composer, null, Arrangements.top, LayoutConstants.alignStart, () -> {
                UiModifier button = WidgetSupport.then(SizeModifiers.size(BaseModifier.EMPTY, 40F),
                        new ClipModifier(Shapes.CIRCLE),
                        WidgetSupport.click(true, () -> {
                            menu.setValue(!Boolean.TRUE.equals(menu.getValue()));
                            return Unit.INSTANCE;
                        }));
                WidgetSupport.box(composer, button, LayoutConstants.center,
                        () -> WidgetSupport.text(composer, "⋮", null, titleColor, 22, TextWeight.bold, 1));
                ValueSupplier2 dismiss = () -> {
                    menu.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                Object items = (Function2<Object, Object, Object>) (c, f) -> {
                    ValueSupplier2 reset = () -> {
                        menu.setValue(Boolean.FALSE);
                        resetDialog.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    };
                    UiModifier item = WidgetSupport.then(WidgetSupport.click(true, reset),
                            new PaddingModifier(16F, 10F, 24F, 10F));
                    WidgetSupport.text((ComposerState) c, "重置统计", item, colors.dangerColor(), 15, TextWeight.medium, 1);
                    return Unit.INSTANCE;
                };
                Widgets.dropdownMenu(menuOpen, null, null, null, true, dismiss, null, 0F, false, items, composer, 0, 0);
            });
        });
    }

    /** Title, count and the show/hide system apps action of the app list. */
    private void appListBar(ComposerState composer, ThemeColors colors, UiModifier bar) {
        int count = this.entries == null ? 0 : this.entries.size();
        ValueSupplier2 toggle = this.action;
        boolean showAll = this.showAll;
        WidgetSupport.row(composer, bar, Arrangements.spacedBy(8F), LayoutConstants.centerVertically, () -> {
            WidgetSupport.column(composer, new WeightModifier(1F, true), Arrangements.top, LayoutConstants.alignStart, () -> {
                WidgetSupport.text(composer, "应用", null, colors.onSurface(), 26, TextWeight.bold, 1);
                WidgetSupport.text(composer, "共 " + count + " 个应用", null, colors.secondaryText(), 13, null, 1);
            });
            if (toggle != null) {
                composer.startReplaceGroup(-344801241);
                Buttons.button(showAll ? "隐藏系统应用" : "显示系统应用", toggle, null, true, 0F, 0F, 0F, null, null, null,
                        composer, 0, 2 | 16 | 32 | 64 | 128 | 256);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-344801242);
                composer.endReplaceGroup();
            }
        });
    }

    /** The label of a statistics period, as the reset dialog names them. */
    static String periodLabel(TriggerType type) {
        switch (type) {
            case TODAY:
                return "今天";
            case WEEK:
                return "近 7 天";
            default:
                return "开机以来";
        }
    }
}
