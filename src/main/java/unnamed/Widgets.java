package unnamed;

import kotlin.jvm.functions.Function2;

/** Small widgets the screens share: text, badges, the progress spinner, the dropdown menu. */
public final class Widgets {
    private Widgets() {
    }

    /** The "Tag" icon of the device-info card, built on first use by its caller. */
    public static VectorIcon tagIcon;
    /** Icon of the permission-wizard row (its path data is not in this tree). */
    public static final VectorIcon PERMISSIONS_ICON = VectorIcon.withoutArt("Permissions");
    /** Icon of the about row (its path data is not in this tree). */
    public static final VectorIcon ABOUT_ICON = VectorIcon.withoutArt("About");

    /** The Text composable (ComposeHelpersKt.StyledText). */
    public static void text(String text, UiModifier modifier, long color, long fontSize, TextWeight weight,
            FontFamilySpec family, long letterSpacing, TextAlignSpec align, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyleSpec style, ComposerState composer, int changed,
            int changed1, int defaults) {
        ComposeHelpersKt.StyledText(text, modifier, color, fontSize, weight, family, letterSpacing, align, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** The busy spinner (ComposeHelpersKt.LoadingSpinner). */
    public static void progressIndicator(UiModifier modifier, long color, float size, float strokeWidth, float gap,
            ComposerState composer, int changed) {
        ComposeHelpersKt.LoadingSpinner(modifier, color, size, strokeWidth, gap, composer, changed);
    }

    /** {@code value} limited to [min, max]. */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /** A new observable state holding {@code value}. */
    public static MutableState stateOf(Object value) {
        return new MutableState<>(value);
    }

    /**
     * A small label on a tinted rounded background. Defaults: no modifier (bit 1), 11 sp text
     * (bit 4, or an unspecified size), 6 × 2 dp padding (bit 5) and an 8 dp corner (bit 6). The
     * seventh argument is the corner shape, or a boxed colour (ho) for a 1 dp outline of that colour.
     */
    public static void badge(String text, UiModifier modifier, long background, long textColor, long fontSize,
            PaddingSpec padding, Object shape, ComposerState composer, int changed, int defaults) {
        composer.startRestartGroup(1745513212);
        long size = (defaults & 16) != 0 || fontSize == 0L || TextUnits.isUnspecified(fontSize) ? TextUnits.sp(11) : fontSize;
        PaddingSpec inner = (defaults & 32) != 0 || padding == null ? new PaddingSpec(6f, 2f, 6f, 2f) : padding;
        CornerShape outline = (defaults & 64) == 0 && shape instanceof CornerShape ? (CornerShape) shape : Shapes.CHIP;
        BorderSpec border = null;
        if (shape instanceof ho) {
            border = new BorderSpec();
            border.width = 1f;
            border.brush = new SolidBrush(((ho) shape).a);
            border.shape = outline;
        }
        UiModifier box = WidgetSupport.then((defaults & 2) != 0 ? null : modifier, new ClipModifier(outline),
                new BackgroundModifier(background, outline), border,
                new PaddingModifier(inner.start, inner.top, inner.end, inner.bottom));
        WidgetSupport.box(composer, box, BugReportGenerator.alignCenter,
                () -> WidgetSupport.text(composer, text, null, textColor, size, TextWeight.medium, 1));
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2<Object, Object, Object>) (c, f) -> {
                badge(text, modifier, background, textColor, fontSize, padding, shape, (ComposerState) c, changed | 1,
                        defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * A dropdown menu: while {@code expanded}, its content shows as a column on a rounded card at
     * the place of the call; tapping the card's background dismisses it. The offset, anchor and
     * the remaining styling arguments do not change where it shows here.
     */
    public static void dropdownMenu(boolean expanded, UiModifier modifier, Object offset, PopupAnchor anchor,
            boolean focusable, ValueSupplier2 onDismiss, Object properties, float elevation, boolean scrollable,
            Object content, ComposerState composer, int changed, int defaults) {
        composer.startRestartGroup(-1941004233);
        if (expanded) {
            composer.startReplaceGroup(-1941004234);
            CornerShape shape = Shapes.rounded(16f);
            UiModifier menu = WidgetSupport.then(modifier, new ClipModifier(shape),
                    new BackgroundModifier(WidgetSupport.colors(composer).cardColor(), shape),
                    WidgetSupport.click(true, onDismiss), new PaddingModifier(0f, 8f, 0f, 8f));
            WidgetSupport.column(composer, menu, Arrangements.top, LayoutConstants.alignStart,
                    () -> WidgetSupport.content(content, CardScope.INSTANCE, composer));
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1941004235);
            composer.endReplaceGroup();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2<Object, Object, Object>) (c, f) -> {
                dropdownMenu(expanded, modifier, offset, anchor, focusable, onDismiss, properties, elevation, scrollable,
                        content, (ComposerState) c, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** Icon of the top bar's back button (its path data is not in this tree). */
    public static final VectorIcon BACK_ICON = VectorIcon.withoutArt("Back");
    /** Icon of the top bar's action button (its path data is not in this tree). */
    public static final VectorIcon ACTION_ICON = VectorIcon.withoutArt("More");

    /**
     * A page's top bar: a full-width row of 56 dp with a back button at the start (shown when
     * showBack is true) and, when there is an action, an action button at the end.
     */
    public static void topBar(boolean showBack, ValueSupplier2 onBack, ValueSupplier2 onAction, ComposerState composer,
            int changed, int defaults) {
        composer.startRestartGroup(1807233914);
        UiModifier bar = SizeModifiers.height(Modifiers.padding(SizeModifiers.fillWidth, 4f, 0f, 2), 56f);
        WidgetSupport.row(composer, bar, Arrangements.SpaceBetween, LayoutConstants.centerVertically, () -> {
            if (showBack) {
                composer.startReplaceGroup(1807233915);
                Buttons.iconButton(onBack, null, true, false, 0L, 0f, 0f, 0f,
                        (Function2<Object, Object, Object>) (c, f) -> {
                            IconWidget.icon(BACK_ICON, "Back", null, ColorValue.UNSPECIFIED, (ComposerState) c, 0, 0);
                            return kotlin.Unit.INSTANCE;
                        }, composer, 0, 248);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1807233916);
                composer.endReplaceGroup();
            }
            if (onAction != null) {
                composer.startReplaceGroup(1807233917);
                Buttons.iconButton(onAction, null, true, false, 0L, 0f, 0f, 0f,
                        (Function2<Object, Object, Object>) (c, f) -> {
                            IconWidget.icon(ACTION_ICON, "More", null, ColorValue.UNSPECIFIED, (ComposerState) c, 0, 0);
                            return kotlin.Unit.INSTANCE;
                        }, composer, 0, 248);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1807233918);
                composer.endReplaceGroup();
            }
        });
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2<Object, Object, Object>) (c, f) -> {
                topBar(showBack, onBack, onAction, (ComposerState) c, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * A notice banner: the text on a light tint of the accent colour, in the given shape across
     * the modifier's width. A tap on the banner dismisses it (onDismiss gets the banner's kind);
     * without onDismiss it takes no taps. Bit 2 of defaults takes the default shape (12 dp
     * corners, {@link Effects#bannerStyle}).
     */
    public static void noticeBanner(String text, UiModifier modifier, NoticeKind kind, ActionCallback onDismiss,
            CornerShape shape, ComposerState composer, int changed, int defaults) {
        composer.startRestartGroup(1059635279);
        ThemeColors colors = WidgetSupport.colors(composer);
        CornerShape outline = (defaults & 16) != 0 || shape == null ? Effects.bannerStyle : shape;
        long accent = colors.accent();
        UiModifier banner = WidgetSupport.then(modifier, new ClipModifier(outline),
                new BackgroundModifier(ColorValue.withAlpha(accent, 0.12f), outline),
                WidgetSupport.click(true, onDismiss == null ? null : () -> onDismiss.invoke(kind)),
                new PaddingModifier(14f, 10f, 14f, 10f));
        WidgetSupport.row(composer, banner, Arrangements.start, LayoutConstants.centerVertically,
                () -> WidgetSupport.text(composer, text, new WeightModifier(1f, true), accent, 13, null, 0));
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2<Object, Object, Object>) (c, f) -> {
                noticeBanner(text, modifier, kind, onDismiss, shape, (ComposerState) c, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
