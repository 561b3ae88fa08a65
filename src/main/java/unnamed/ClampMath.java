package unnamed;

import kotlin.ranges.RangesKt;

/**
 * Clamping (Kotlin's coerceIn), the 5-bit index of a hash at a trie level, and the index range of
 * a sliding window. (Its composable, snap and node members are UI members, not here.)
 */
public final class ClampMath {
    private ClampMath() {
    }

    /** The value limited to [min, max]; throws IllegalArgumentException when min > max. */
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The value limited to [min, max]; throws IllegalArgumentException when min > max. */
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The value limited to [min, max]; throws IllegalArgumentException when min > max. */
    public static double clamp(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The 5-bit segment of the hash at the shift, 0 to 31: its child slot at that trie level. */
    public static int indexSegment(int hash, int shift) {
        return (hash >> shift) & 31;
    }

    /** The indices from (inclusive) up to to (exclusive), step 1. */
    public static IndexRange range(int from, int to) {
        return new IndexRange(from, to - 1, 1);
    }

    /**
     * A settings row with a switch at its end: the leading icon (a VectorIcon, composable content
     * or null), the title and the summary. Tapping the row or the switch calls onChange with the
     * flipped value; the caller's callback stores it, and the switch follows its state.
     */
    public static void switchRow(boolean checked, ActionCallback onChange, String title, String summary, Object leading,
            ComposerState composer) {
        switchRow(checked, (Object) onChange, title, summary, leading, composer);
    }

    /** The same row for a callback that is a kotlin function of one argument. */
    public static void switchRow(boolean checked, kotlin.jvm.functions.Function1 onChange, String title, String summary,
            Object leading, ComposerState composer) {
        switchRow(checked, (Object) onChange, title, summary, leading, composer);
    }

    /** The same row (the Doze switches). */
    public static void switchItem(boolean checked, ActionCallback onChange, String title, String summary, Object leading,
            ComposerState composer) {
        switchRow(checked, (Object) onChange, title, summary, leading, composer);
    }

    private static void switchRow(boolean checked, Object onChange, String title, String summary, Object leading,
            ComposerState composer) {
        Boolean flipped = !checked;
        ValueSupplier2 toggle = () -> onChange instanceof ActionCallback ? ((ActionCallback) onChange).invoke(flipped)
                : ((kotlin.jvm.functions.Function1) onChange).invoke(flipped);
        kotlin.jvm.functions.Function2<Object, Object, Object> trailing = (c, f) -> {
            switchTrack(checked, (ComposerState) c);
            return kotlin.Unit.INSTANCE;
        };
        // A leading object that is not an icon (a text style, say) is no content to draw.
        Object icon = leading instanceof VectorIcon || leading instanceof kotlin.jvm.functions.Function2 ? leading : null;
        SettingItems.actionItem(title, summary, icon, trailing, toggle, composer, 0, 0);
    }

    /** The switch itself: a 48 x 28 dp track, in the primary colour when on, with the thumb at its end. */
    private static void switchTrack(boolean checked, ComposerState composer) {
        ThemeColors colors = WidgetSupport.colors(composer);
        CornerShape trackShape = Shapes.rounded(14f);
        long trackColor = checked ? colors.primary() : colors.outline();
        UiModifier track = WidgetSupport.then(SizeModifiers.width(BaseModifier.EMPTY, 48f),
                SizeModifiers.height(BaseModifier.EMPTY, 28f), new ClipModifier(trackShape),
                new BackgroundModifier(trackColor, trackShape), new PaddingModifier(3f, 3f, 3f, 3f));
        AlignmentPair thumbAt = new AlignmentPair(checked ? 1f : -1f, 0f);
        WidgetSupport.box(composer, track, thumbAt, () -> {
            CornerShape thumbShape = Shapes.rounded(11f);
            UiModifier thumb = WidgetSupport.then(SizeModifiers.size(BaseModifier.EMPTY, 22f),
                    new ClipModifier(thumbShape), new BackgroundModifier(ColorValue.white, thumbShape));
            WidgetSupport.box(composer, thumb, LayoutConstants.center, () -> {
            });
        });
    }

    /** A small pill of text (Widgets.badge). */
    public static void badge(String text, UiModifier modifier, long background, long textColor, long fontSize,
            PaddingSpec padding, Object shape, ComposerState composer, int changed, int defaults) {
        Widgets.badge(text, modifier, background, textColor, fontSize, padding, shape, composer, changed, defaults);
    }
    /**
     * A navigation item: the icon content above the label (in the given text style), centred in a
     * column that runs onClick when tapped.
     */
    public static void navigationItem(String label, ShapeSpec modifier, TextStyleSpec style, ValueSupplier2 onClick,
            FreezeCallback icon, ComposerState composer, int changed, int defaults) {
        composer.startRestartGroup(-1504718374);
        UiModifier item = WidgetSupport.then(modifier, WidgetSupport.click(true, onClick),
                new PaddingModifier(8f, 6f, 8f, 6f));
        WidgetSupport.column(composer, item, Arrangements.top, new HorizontalBias(0f), () -> {
            WidgetSupport.content(icon, composer);
            ComposeUtils.basicText(label, null, style, 2, true, 1, 1, composer, 0, 0);
        });
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                navigationItem(label, modifier, style, onClick, icon, (ComposerState) c, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** Runs call for node (what it reads is read on node's behalf). */
    public static void callIn(ModifierNodeBase node, Invocation call) {
        call.invoke();
    }

    /**
     * The row ScreenContentLambda hosts (first-commit name Logger.ToggleRow; Logger is the log
     * helper elsewhere). Nothing builds a ScreenContentLambda and the row's body is not in the
     * code, so it fails instead of drawing something made up.
     */
    public static void ToggleRow(String label, long a, float b, float c, long d, long e, boolean f, long g,
            boolean selected, MutableIntState settings, AnimatedValue animatable, HapticFeedback haptics,
            FloatOutput output, ValueSupplier2 onToggle, ShapeSpec modifier, boolean visible, Object h,
            ComposableBlock trailing, ComposableBlock content, ComposerState composer, int changed) {
        throw new UnsupportedOperationException("ToggleRow: body not known");
    }
}
