package unnamed;

/** Drawing modifiers and the canvas composable. */
public final class Drawing {
    /** Vertically centred at the start: where a selectable row puts its content. */
    private static final AlignmentPair CENTER_START = new AlignmentPair(-1f, 0f);

    private Drawing() {
    }

    /** Fills the node's area behind the content with {@code color} in {@code shape} (a {@link CornerShape}; null is a rectangle). */
    public static ModifierChain background(UiModifier modifier, long color, Object shape) {
        return modifier.then(new BackgroundModifier(color, shape != null ? (CornerShape) shape : Shapes.RECTANGLE));
    }

    /**
     * Emits a leaf node of the size its modifier gives, drawn by {@code onDraw} (called with the
     * node's {@link DrawScope}).
     */
    public static void canvas(UiModifier modifier, ActionCallback onDraw, ComposerState composer, int changed) {
        NodeUpdater.spacer(composer, modifier.then(new DrawBehindModifier(onDraw)));
    }

    /**
     * A row the user selects: the selection indicator of {@code kind} (a radio dot or a check box)
     * in the option colours, then {@code content} taking the free width, then {@code trailing}.
     * Tapping the row runs onClick when enabled. An elevation above 0 gives the row the surface
     * colour tinted with the primary colour, more the higher it is. The touch host of this runtime
     * delivers taps and drags but no long presses, so onLongClick has no gesture that runs it.
     */
    public static void selectableRow(boolean selected, Object trailing, UiModifier modifier, OptionColors colors,
            OptionKind kind, boolean enabled, ValueSupplier2 onClick, ValueSupplier2 onLongClick, float elevation,
            Object content, ComposerState composer, int changed) {
        ThemeColors theme = WidgetSupport.colors(composer);
        long indicator = (colors != null ? colors : OptionDefaults.colors).indicatorColor(theme, enabled, selected);
        BackgroundModifier tint = elevation > 0f
                ? new BackgroundModifier(tonalSurface(theme, elevation), Shapes.RECTANGLE) : null;
        UiModifier row = WidgetSupport.then(modifier, SizeModifiers.fillWidth, tint, WidgetSupport.click(enabled, onClick),
                new PaddingModifier(16f, 12f, 16f, 12f));
        WidgetSupport.row(composer, row, Arrangements.spacedBy(16f), LayoutConstants.centerVertically, () -> {
            canvas(SizeModifiers.size(BaseModifier.EMPTY, 20f), scope -> {
                drawIndicator((DrawScope) scope, kind, selected, indicator, theme.surface());
                return kotlin.Unit.INSTANCE;
            }, composer, 0);
            WidgetSupport.box(composer, new WeightModifier(1f, true), CENTER_START,
                    () -> WidgetSupport.content(content, composer));
            WidgetSupport.content(trailing, composer);
        });
    }

    /** The surface colour with the primary colour laid over it at the tonal-elevation alpha. */
    private static long tonalSurface(ThemeColors theme, float elevation) {
        float alpha = (float) ((4.5 * Math.log(elevation + 1.0) + 2.0) / 100.0);
        int top = ColorValue.toArgb(theme.primary());
        int bottom = ColorValue.toArgb(theme.surface());
        int r = Math.round(((top >> 16) & 0xFF) * alpha + ((bottom >> 16) & 0xFF) * (1f - alpha));
        int g = Math.round(((top >> 8) & 0xFF) * alpha + ((bottom >> 8) & 0xFF) * (1f - alpha));
        int b = Math.round((top & 0xFF) * alpha + (bottom & 0xFF) * (1f - alpha));
        return ColorValue.fromArgb(0xFF000000 | (r << 16) | (g << 8) | b);
    }

    /**
     * A radio indicator is a ring with a dot inside when selected; a check indicator is a rounded
     * box, outlined when not selected and filled with a check mark (in {@code markColor}) when
     * selected.
     */
    private static void drawIndicator(DrawScope scope, OptionKind kind, boolean selected, long color, long markColor) {
        android.graphics.Paint paint = scope.fill(color);
        float stroke = scope.toPx(2f);
        float cx = scope.width / 2f;
        float cy = scope.height / 2f;
        float half = Math.min(scope.width, scope.height) / 2f;
        if (kind == OptionKind.RADIO) {
            paint.setStyle(android.graphics.Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            scope.canvas.drawCircle(cx, cy, half - stroke / 2f, paint);
            if (selected) {
                scope.canvas.drawCircle(cx, cy, half / 2f, scope.fill(color));
            }
            return;
        }
        float box = half * 0.9f;
        float corner = scope.toPx(2f);
        if (!selected) {
            paint.setStyle(android.graphics.Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            scope.canvas.drawRoundRect(cx - box + stroke / 2f, cy - box + stroke / 2f, cx + box - stroke / 2f,
                    cy + box - stroke / 2f, corner, corner, paint);
            return;
        }
        scope.canvas.drawRoundRect(cx - box, cy - box, cx + box, cy + box, corner, corner, paint);
        android.graphics.Paint mark = scope.fill(markColor);
        mark.setStyle(android.graphics.Paint.Style.STROKE);
        mark.setStrokeWidth(stroke);
        mark.setStrokeCap(android.graphics.Paint.Cap.ROUND);
        android.graphics.Path path = new android.graphics.Path();
        path.moveTo(cx - box * 0.55f, cy);
        path.lineTo(cx - box * 0.15f, cy + box * 0.4f);
        path.lineTo(cx + box * 0.55f, cy - box * 0.4f);
        scope.canvas.drawPath(path, mark);
    }
}
