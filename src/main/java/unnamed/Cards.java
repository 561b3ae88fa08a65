package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Cards: a rounded surface in the card colour whose content is laid out as a column and gets a
 * {@link CardScope}. A null colours or padding argument takes the default: the theme's card colour
 * and no inner padding; the corner radius is 16 dp unless given.
 */
public final class Cards {
    private Cards() {
    }

    static final float DEFAULT_RADIUS = 16f;

    /** A card with the default shape. */
    public static void card(UiModifier modifier, PaddingSpec insideMargin, CardColorSet colors, Object content,
            ComposerState composer, int changed, int defaults) {
        composer.startRestartGroup(-1213490311);
        emit(composer, modifier, Shapes.rounded(DEFAULT_RADIUS), insideMargin, colors, null, content);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2<Object, Object, Object>) (c, f) -> {
                card(modifier, insideMargin, colors, content, (ComposerState) c, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A card in the given shape (and no modifier). */
    public static void card(CornerShape shape, PaddingSpec insideMargin, CardColorSet colors, Object content,
            ComposerState composer, int changed, int defaults) {
        composer.startRestartGroup(-1213490312);
        emit(composer, null, shape == null ? Shapes.rounded(DEFAULT_RADIUS) : shape, insideMargin, colors, null, content);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2<Object, Object, Object>) (c, f) -> {
                card(shape, insideMargin, colors, content, (ComposerState) c, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * A card that runs onClick when tapped (when onClick is not null). Bit 1 of defaults takes the
     * default corner radius. The press effect and indication flag do not change the drawing here.
     */
    public static void card(UiModifier modifier, float cornerRadius, PaddingSpec insideMargin, CardColorSet colors,
            PressEffect pressEffect, boolean showIndication, ValueSupplier2 onClick, Object content,
            ComposerState composer, int changed, int defaults) {
        composer.startRestartGroup(-1213490313);
        float radius = (defaults & 2) != 0 ? DEFAULT_RADIUS : cornerRadius;
        emit(composer, modifier, Shapes.rounded(radius), insideMargin, colors, onClick, content);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2<Object, Object, Object>) (c, f) -> {
                card(modifier, cornerRadius, insideMargin, colors, pressEffect, showIndication, onClick, content,
                        (ComposerState) c, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * The same card with a one-argument click action (ComposeSupport.infoCard's): a tap calls
     * onClick with Unit.
     */
    public static void card(UiModifier modifier, float cornerRadius, PaddingSpec insideMargin, CardColorSet colors,
            PressEffect pressEffect, boolean showIndication, ActionCallback onClick, Object content,
            ComposerState composer, int changed, int defaults) {
        card(modifier, cornerRadius, insideMargin, colors, pressEffect, showIndication,
                onClick == null ? null : (ValueSupplier2) () -> onClick.invoke(kotlin.Unit.INSTANCE), content, composer,
                changed, defaults);
    }

    private static void emit(ComposerState composer, UiModifier modifier, CornerShape shape, PaddingSpec insideMargin,
            CardColorSet colors, ValueSupplier2 onClick, Object content) {
        long container = colors != null ? colors.containerColor : WidgetSupport.colors(composer).cardColor();
        PaddingSpec margin = insideMargin != null ? insideMargin : new PaddingSpec(0f, 0f, 0f, 0f);
        UiModifier card = WidgetSupport.then(modifier, new ClipModifier(shape), new BackgroundModifier(container, shape),
                WidgetSupport.click(true, onClick),
                new PaddingModifier(margin.start, margin.top, margin.end, margin.bottom));
        WidgetSupport.column(composer, card, Arrangements.top, LayoutConstants.alignStart,
                () -> WidgetSupport.content(content, CardScope.INSTANCE, composer));
    }
}
