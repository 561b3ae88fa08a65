package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Pieces of the freeze statistics page: counts and durations as text, a labelled stat cell, the
 * bar chart of a period, and the icons of the strategy and diagnose rows.
 */
public final class StatsUi {
    /** Icon of the "current strategy" row (its path data is not in this tree). */
    public static final VectorIcon STRATEGY_ICON = VectorIcon.withoutArt("Strategy");
    /** Icon of the diagnose row (its path data is not in this tree). */
    public static final VectorIcon DIAGNOSE_ICON = VectorIcon.withoutArt("Diagnose");

    /** Height of the chart's bar area, in dp. */
    private static final float CHART_HEIGHT = 120f;

    private StatsUi() {
    }

    /** A count as the page shows it; see ComposeSupport.formatCount. */
    public static String formatCount(int count) {
        return ComposeSupport.formatCount(count);
    }

    /** A duration in milliseconds as value text and unit text; see ComposeSupport.toDurationParts. */
    public static EntryPair splitValueUnit(long millis) {
        return ComposeSupport.toDurationParts(millis);
    }

    /**
     * A stat cell: the label above, the value with its unit beside it below. A highlighted cell
     * shows its value in the accent colour; a cell with onClick runs it when tapped.
     */
    public static void statItem(String label, String value, String unit, UiModifier modifier, boolean highlight,
            ValueSupplier2 onClick, ComposerState composer, int changed, int defaults) {
        composer.startRestartGroup(-1067093270);
        ThemeColors colors = WidgetSupport.colors(composer);
        UiModifier cell = WidgetSupport.then(modifier, WidgetSupport.click(true, onClick),
                new PaddingModifier(12f, 10f, 12f, 10f));
        WidgetSupport.column(composer, cell, Arrangements.top, LayoutConstants.alignStart, () -> {
            WidgetSupport.text(composer, label, null, colors.secondaryText(), 12, null, 1);
            WidgetSupport.row(composer, null, Arrangements.start, LayoutConstants.BOTTOM, () -> {
                WidgetSupport.text(composer, value, null, highlight ? colors.accent() : colors.textColor(), 20,
                        TextWeight.medium, 1);
                NodeUpdater.spacer(composer, SizeModifiers.width(BaseModifier.EMPTY, 2f));
                WidgetSupport.text(composer, unit, null, colors.secondaryText(), 12, null, 1);
            });
        });
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2<Object, Object, Object>) (c, f) -> {
                statItem(label, value, unit, modifier, highlight, onClick, (ComposerState) c, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * A bar chart of a period: one bar per entry (a Number, or a DayEntry by its total), scaled to the largest, over the
     * labels spread along the axis. The bars take the theme's accent colour; colors (the page's
     * ChartColors) is passed through unread, as nothing in this tree says what it holds.
     */
    public static void chart(List entries, List labels, Object colors, ComposerState composer, int changed) {
        composer.startRestartGroup(-1067093271);
        ThemeColors theme = WidgetSupport.colors(composer);
        float[] values = new float[entries == null ? 0 : entries.size()];
        for (int i = 0; i < values.length; i++) {
            Object entry = entries.get(i);
            values[i] = entry instanceof DayEntry ? ((DayEntry) entry).total()
                    : entry instanceof Number ? Math.max(0f, ((Number) entry).floatValue()) : 0f;
        }
        WidgetSupport.column(composer, SizeModifiers.fillWidth, Arrangements.top, LayoutConstants.alignStart, () -> {
            UiModifier bars = WidgetSupport.then(SizeModifiers.height(SizeModifiers.fillWidth, CHART_HEIGHT),
                    new Bars(values, theme.accent(), theme.outline()));
            WidgetSupport.node(composer, NodeUpdater.SPACER_POLICY, bars, null);
            if (labels != null && !labels.isEmpty()) {
                composer.startReplaceGroup(-1067093272);
                NodeUpdater.spacer(composer, SizeModifiers.height(BaseModifier.EMPTY, 4f));
                WidgetSupport.row(composer, SizeModifiers.fillWidth, Arrangements.SpaceBetween,
                        LayoutConstants.centerVertically, () -> {
                            for (Object label : labels) {
                                WidgetSupport.text(composer, String.valueOf(label), null, theme.secondaryText(), 10,
                                        null, 1);
                            }
                        });
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1067093273);
                composer.endReplaceGroup();
            }
        });
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2<Object, Object, Object>) (c, f) -> {
                chart(entries, labels, colors, (ComposerState) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** Draws the bars over the node's area, on a base line. */
    static final class Bars extends DrawingElement {
        final float[] values;
        final long barColor;
        final long lineColor;

        Bars(float[] values, long barColor, long lineColor) {
            this.values = values;
            this.barColor = barColor;
            this.lineColor = lineColor;
        }

        @Override
        public void draw(DrawScope scope) {
            float line = Math.max(1f, scope.toPx(1f));
            scope.canvas.drawRect(0f, scope.height - line, scope.width, scope.height, scope.fill(lineColor));
            int count = values.length;
            if (count == 0) {
                return;
            }
            float max = 0f;
            for (float value : values) {
                max = Math.max(max, value);
            }
            if (max <= 0f) {
                return;
            }
            float slot = (float) scope.width / count;
            float barWidth = slot * 0.6f;
            float radius = Math.min(barWidth / 2f, scope.toPx(3f));
            float usable = scope.height - line;
            for (int i = 0; i < count; i++) {
                float barHeight = usable * values[i] / max;
                if (barHeight <= 0f) {
                    continue;
                }
                float left = slot * i + (slot - barWidth) / 2f;
                scope.canvas.drawRoundRect(left, usable - barHeight, left + barWidth, usable, radius, radius,
                        scope.fill(barColor));
            }
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Bars && Arrays.equals(((Bars) other).values, values)
                    && ((Bars) other).barColor == barColor && ((Bars) other).lineColor == lineColor;
        }

        @Override
        public int hashCode() {
            return (Arrays.hashCode(values) * 31 + Long.hashCode(barColor)) * 31 + Long.hashCode(lineColor);
        }
    }
}
