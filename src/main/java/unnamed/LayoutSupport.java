package unnamed;

/** Arrangements under the names some screens use (see {@link Arrangements}). */
public final class LayoutSupport {
    private LayoutSupport() {
    }

    public static final SpacedArrangement horizontalStart = Arrangements.start;
    public static final SpacedArrangement arrangementStart = Arrangements.start;
    public static final SpacedArrangement verticalTop = Arrangements.top;
    public static final SpacedArrangement arrangementTop = Arrangements.top;

    public static SpacedArrangement spacedBy(float spacing) {
        return Arrangements.spacedBy(spacing);
    }

    /** A float animatable starting at initialValue that rests within visibilityThreshold. */
    public static AnimatedValue animatable(float initialValue, float visibilityThreshold) {
        return new AnimatedValue(initialValue, Converters.floatConverter, visibilityThreshold, 0);
    }

    /**
     * modifier.height(IntrinsicSize.Min) (the info card's modifier): the node takes the smallest
     * height its content needs (see {@link IntrinsicHeightModifier}).
     */
    public static UiModifier styled(UiModifier modifier) {
        return (modifier == null ? BaseModifier.EMPTY : modifier).then(new IntrinsicHeightModifier());
    }

    /**
     * An information row: the title with the summary under it and, when {@code content} is given,
     * that content laid out in a full-width row under them (invoked with {@link RowItemScope}).
     * The callers pass null or false for every other argument (their defaults), and those are not
     * used here.
     */
    public static void infoItem(UiModifier modifier, String title, Object arg2, String summary, Object arg4,
            Object content, Object arg6, Object arg7, Object arg8, Object arg9, boolean arg10, boolean arg11,
            Object arg12, ComposerState composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(-1681592305);
        ThemeColors colors = WidgetSupport.colors(composer);
        UiModifier itemModifier = WidgetSupport.then(modifier, SizeModifiers.fillWidth,
                new PaddingModifier(16f, 14f, 16f, 14f));
        WidgetSupport.column(composer, itemModifier, Arrangements.top, LayoutConstants.alignStart, () -> {
            WidgetSupport.text(composer, title, null, colors.textColor(), 16, TextWeight.medium, 0);
            if (summary != null && !summary.isEmpty()) {
                composer.startReplaceGroup(-1681592306);
                WidgetSupport.text(composer, summary, null, colors.secondaryText(), 13, null, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1681592307);
                composer.endReplaceGroup();
            }
            if (content != null) {
                composer.startReplaceGroup(-1681592308);
                WidgetSupport.row(composer, SizeModifiers.fillWidth, Arrangements.start,
                        LayoutConstants.centerVertically,
                        () -> WidgetSupport.content(content, RowItemScope.INSTANCE, composer));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1681592309);
                composer.endReplaceGroup();
            }
        });
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                infoItem(modifier, title, arg2, summary, arg4, content, arg6, arg7, arg8, arg9, arg10, arg11, arg12,
                        (ComposerState) c, changed | 1, changed1, defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
