package unnamed;

import kotlin.jvm.functions.Function2;

/** The TextRow composable: a selectable row of text (see TextComposable, its restart lambda). */
public final class TextRowKt {
    private TextRowKt() {
    }

    /**
     * A row in the background colour with rounded corners, tappable when enabled and onClick is
     * given: the text in textColor, then a 8 dp dot in selectedColor (or unselectedColor when not
     * selected), then the content. A divider in the border colour follows when showDivider is set.
     */
    public static void TextRow(boolean enabled, ShapeSpec modifier, String text, long textColor, long backgroundColor,
            long borderColor, boolean selected, ValueSupplier2 onClick, long selectedColor, long unselectedColor,
            boolean showDivider, float cornerRadius, ContentLambda content, ComposerState composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1504718373);
        CornerShape shape = Shapes.rounded(cornerRadius);
        UiModifier row = WidgetSupport.then(modifier, new ClipModifier(shape), new BackgroundModifier(backgroundColor, shape),
                WidgetSupport.click(enabled, onClick), new PaddingModifier(16f, 12f, 16f, 12f));
        WidgetSupport.column(composer, null, Arrangements.top, LayoutConstants.alignStart, () -> {
            WidgetSupport.row(composer, row, Arrangements.start, LayoutConstants.alignCenterVertically, () -> {
                WidgetSupport.text(composer, text, null, textColor, 0, null, 0);
                CornerShape dotShape = Shapes.rounded(4f);
                UiModifier dot = WidgetSupport.then(new PaddingModifier(8f, 0f, 8f, 0f),
                        SizeModifiers.size(BaseModifier.EMPTY, 8f), new ClipModifier(dotShape),
                        new BackgroundModifier(selected ? selectedColor : unselectedColor, dotShape));
                WidgetSupport.box(composer, dot, LayoutConstants.center, null);
                WidgetSupport.content(content, composer);
            });
            if (showDivider) {
                UiModifier line = WidgetSupport.then(SizeModifiers.fillWidth, SizeModifiers.height(BaseModifier.EMPTY, 1f),
                        new BackgroundModifier(borderColor, Shapes.RECTANGLE));
                Dividers.divider(line, composer, 0);
            }
        });
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2<Object, Object, Object>) (c, f) -> {
                TextRow(enabled, modifier, text, textColor, backgroundColor, borderColor, selected, onClick,
                        selectedColor, unselectedColor, showDivider, cornerRadius, content, (ComposerState) c,
                        changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
