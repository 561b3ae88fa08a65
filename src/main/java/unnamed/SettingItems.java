package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Rows of the settings cards: a leading icon, a title with a summary under it, and at the end
 * the trailing content or a chevron; the whole row runs onClick when tapped.
 */
public final class SettingItems {
    private SettingItems() {
    }

    /**
     * A row that opens or runs something. {@code leading} is a {@link VectorIcon} or composable
     * content (null for none); {@code trailing} is composable content, or null for the chevron.
     */
    public static void actionItem(String title, String summary, Object leading, Object trailing, ValueSupplier2 onClick,
            ComposerState composer, int changed, int defaults) {
        composer.startRestartGroup(-2114226307);
        row(composer, title, summary, leading, trailing, onClick);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2<Object, Object, Object>) (c, f) -> {
                actionItem(title, summary, leading, trailing, onClick, (ComposerState) c, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A row that opens a link or page; the same row. */
    public static void linkItem(String title, String summary, Object leading, Object trailing, ValueSupplier2 onClick,
            ComposerState composer, int changed, int defaults) {
        composer.startRestartGroup(-2114226308);
        row(composer, title, summary, leading, trailing, onClick);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2<Object, Object, Object>) (c, f) -> {
                linkItem(title, summary, leading, trailing, onClick, (ComposerState) c, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    private static void row(ComposerState composer, String title, String summary, Object leading, Object trailing,
            ValueSupplier2 onClick) {
        ThemeColors colors = WidgetSupport.colors(composer);
        UiModifier rowModifier = WidgetSupport.then(SizeModifiers.fillWidth, WidgetSupport.click(true, onClick),
                new PaddingModifier(16f, 14f, 16f, 14f));
        WidgetSupport.row(composer, rowModifier, Arrangements.start, LayoutConstants.centerVertically, () -> {
            if (leading != null) {
                composer.startReplaceGroup(1127016191);
                if (leading instanceof VectorIcon) {
                    IconWidget.draw(composer, (VectorIcon) leading, SizeModifiers.size(BaseModifier.EMPTY, 24f),
                            colors.getIconColor());
                } else {
                    WidgetSupport.content(leading, composer);
                }
                NodeUpdater.spacer(composer, SizeModifiers.width(BaseModifier.EMPTY, 12f));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1127016192);
                composer.endReplaceGroup();
            }
            WidgetSupport.column(composer, new WeightModifier(1f, true), Arrangements.top, LayoutConstants.alignStart,
                    () -> {
                        WidgetSupport.text(composer, title, null, colors.textColor(), 16, TextWeight.medium, 0);
                        if (summary != null && !summary.isEmpty()) {
                            composer.startReplaceGroup(1127016193);
                            WidgetSupport.text(composer, summary, null, colors.secondaryText(), 13, null, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1127016194);
                            composer.endReplaceGroup();
                        }
                    });
            NodeUpdater.spacer(composer, SizeModifiers.width(BaseModifier.EMPTY, 8f));
            if (trailing != null) {
                composer.startReplaceGroup(1127016195);
                WidgetSupport.content(trailing, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1127016196);
                VectorIcon arrow = ArrowIcons.getArrowRight();
                IconWidget.draw(composer, arrow, SizeModifiers.size(BaseModifier.EMPTY, 14f), ThemeColors.mutedColor);
                composer.endReplaceGroup();
            }
        });
    }
}
