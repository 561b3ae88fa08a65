package unnamed;

import kotlin.jvm.functions.Function2;

/** A row of an information card: a tinted icon, a label and, at the end, its value. */
public final class InfoRows {
    /** Vertical padding of a row when not given (dp). */
    static final float DEFAULT_PADDING = 8f;

    private InfoRows() {
    }

    /**
     * The row of label and value, with icon in the accent colour. Bit 3 of defaults takes the
     * default vertical padding, bit 4 the default value colour (the secondary text colour).
     */
    public static void infoRow(VectorIcon icon, String label, String value, float verticalPadding, long valueColor,
            ComposerState composer, int changed, int defaults) {
        composer.startRestartGroup(-1871245660);
        ThemeColors colors = WidgetSupport.colors(composer);
        float padding = (defaults & 8) != 0 ? DEFAULT_PADDING : verticalPadding;
        long color = (defaults & 16) != 0 || valueColor == 0L ? colors.secondaryText() : valueColor;
        UiModifier row = new PaddingModifier(0f, padding, 0f, padding).then(SizeModifiers.fillWidth);
        WidgetSupport.row(composer, row, Arrangements.spacedBy(12f), LayoutConstants.centerVertically, () -> {
            IconWidget.draw(composer, icon, SizeModifiers.size(BaseModifier.EMPTY, 20f), colors.primary());
            WidgetSupport.text(composer, label, new WeightModifier(1f, true), colors.onSurface(), 14, TextWeight.medium, 1);
            WidgetSupport.text(composer, value, null, color, 13, null, 1);
        });
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2<Object, Object, Object>) (c, f) -> {
                infoRow(icon, label, value, verticalPadding, valueColor, (ComposerState) c, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
