package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Buttons: a text button (rounded container with a centred label) and an icon button (a round
 * touch target around its content). The last int of each is the defaults mask: bit i set means
 * parameter i was not given and takes its default.
 */
public final class Buttons {
    private Buttons() {
    }

    /**
     * A text button. Defaults: enabled true (bit 3), corner radius 16 dp, minimum width 58 dp and
     * height 40 dp (bits 4 to 6), colours {@link ButtonStyles#textColors} (bit 7), inner padding
     * 16 × 10 dp (bit 8).
     */
    public static void button(String text, ValueSupplier2 onClick, UiModifier modifier, boolean enabled, float cornerRadius,
            float minWidth, float minHeight, ButtonStyles colors, PaddingSpec insideMargin, Object unused,
            ComposerState composer, int changed, int defaults) {
        composer.startRestartGroup(-1034897322);
        frame(onClick, modifier, enabled, cornerRadius, minWidth, minHeight, colors, insideMargin, composer, defaults,
                label -> WidgetSupport.text(composer, text, null, label, 16, TextWeight.medium, 1));
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2<Object, Object, Object>) (c, f) -> {
                button(text, onClick, modifier, enabled, cornerRadius, minWidth, minHeight, colors, insideMargin, unused,
                        (ComposerState) c, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * The same button around given content (a row-scope content such as AuthorizeButtonContent).
     * It has no text parameter, so its defaults mask is shifted by one to read as the text
     * button's.
     */
    public static void contentButton(ValueSupplier2 onClick, UiModifier modifier, boolean enabled, float cornerRadius,
            float minWidth, float minHeight, ButtonStyles colors, PaddingSpec insideMargin, Object unused,
            Object content, ComposerState composer, int changed, int defaults) {
        composer.startRestartGroup(-1034897323);
        frame(onClick, modifier, enabled, cornerRadius, minWidth, minHeight, colors, insideMargin, composer,
                defaults << 1, label -> WidgetSupport.content(content, RowItemScope.INSTANCE, composer));
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2<Object, Object, Object>) (c, f) -> {
                contentButton(onClick, modifier, enabled, cornerRadius, minWidth, minHeight, colors, insideMargin,
                        unused, content, (ComposerState) c, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The container of a button; body draws its content, given the content colour. */
    private static void frame(ValueSupplier2 onClick, UiModifier modifier, boolean enabled, float cornerRadius,
            float minWidth, float minHeight, ButtonStyles colors, PaddingSpec insideMargin, ComposerState composer,
            int defaults, java.util.function.LongConsumer body) {
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        float radius = (defaults & 16) != 0 ? 16f : cornerRadius;
        float width = (defaults & 32) != 0 ? 58f : minWidth;
        float height = (defaults & 64) != 0 ? 40f : minHeight;
        ButtonStyles style = (defaults & 128) != 0 || colors == null ? ButtonStyles.textColors(composer) : colors;
        PaddingSpec margin = (defaults & 256) != 0 || insideMargin == null ? new PaddingSpec(16f, 10f, 16f, 10f) : insideMargin;
        CornerShape shape = Shapes.rounded(radius);
        long container = isEnabled ? style.containerColor : ColorValue.withAlpha(style.containerColor, 0.5f);
        long label = isEnabled ? style.contentColor : ColorValue.withAlpha(style.contentColor, 0.5f);
        UiModifier box = WidgetSupport.then(modifier,
                new SizeLimitModifier(width, Float.NaN, height, Float.NaN),
                new ClipModifier(shape), new BackgroundModifier(container, shape),
                WidgetSupport.click(isEnabled, onClick),
                new PaddingModifier(margin.start, margin.top, margin.end, margin.bottom));
        WidgetSupport.box(composer, box, BugReportGenerator.alignCenter, () -> body.accept(label));
    }

    /** The text button of dialogs; the same button. */
    public static void textButton(String text, ValueSupplier2 onClick, UiModifier modifier, boolean enabled,
            float cornerRadius, float minWidth, float minHeight, ButtonStyles colors, PaddingSpec insideMargin,
            Object unused, ComposerState composer, int changed, int defaults) {
        button(text, onClick, modifier, enabled, cornerRadius, minWidth, minHeight, colors, insideMargin, unused, composer,
                changed, defaults);
    }

    /**
     * An icon button: content centred in a 40 dp round target. Defaults: enabled true (bit 2), not
     * held down (bit 3), transparent background (bit 4), full rounding (bit 5), 40 dp minimum
     * height and width (bits 6 and 7). While held down (a menu it opened is showing) the
     * background shows the pressed tint.
     */
    public static void iconButton(ValueSupplier2 onClick, UiModifier modifier, boolean enabled, boolean holdDown,
            long backgroundColor, float cornerRadius, float minHeight, float minWidth, Object content,
            ComposerState composer, int changed, int defaults) {
        composer.startRestartGroup(-1467416396);
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        boolean held = (defaults & 8) == 0 && holdDown;
        long background = (defaults & 16) != 0 ? ColorValue.TRANSPARENT : backgroundColor;
        CornerShape shape = (defaults & 32) != 0 ? Shapes.CIRCLE : Shapes.rounded(cornerRadius);
        float height = (defaults & 64) != 0 ? 40f : minHeight;
        float width = (defaults & 128) != 0 ? 40f : minWidth;
        if (held) {
            background = ColorValue.withAlpha(WidgetSupport.colors(composer).secondaryContainer(), 0.8f);
        }
        UiModifier box = WidgetSupport.then(modifier,
                new SizeLimitModifier(width, Float.NaN, height, Float.NaN),
                new ClipModifier(shape),
                background != ColorValue.TRANSPARENT ? new BackgroundModifier(background, shape) : null,
                WidgetSupport.click(isEnabled, onClick));
        WidgetSupport.box(composer, box, BugReportGenerator.alignCenter, () -> WidgetSupport.content(content, composer));
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2<Object, Object, Object>) (c, f) -> {
                iconButton(onClick, modifier, enabled, holdDown, backgroundColor, cornerRadius, minHeight, minWidth,
                        content, (ComposerState) c, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * An action icon (ArgForwardingLambda kind 0): the top bar's action icon content in an icon
     * button of {@code size} dp, its modifier icon followed by modifier; a tap calls onClick with
     * Unit.
     */
    public static void actionIcon(ShapeSpec icon, ActionCallback onClick, float size, UiModifier modifier,
            ComposerState composer, int changed) {
        ValueSupplier2 click = onClick == null ? null : () -> onClick.invoke(kotlin.Unit.INSTANCE);
        iconButton(click, icon.then(modifier), true, false, 0L, 0f, size, size, MenuIcons.actionIcon, composer, changed,
                4 | 8 | 16 | 32);
    }
}
