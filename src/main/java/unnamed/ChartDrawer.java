package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

import kotlin.Unit;

/**
 * Draws the bars of ComposeSupport.hourlyChart on the canvas's DrawScope. The width is split into
 * one equal slot per bar (the labels under the chart use the same slots), and each bar stands
 * centred in its slot on a faint track in {@link #color}: the screen-off wakes at the bottom in
 * {@link #rangeEnd}, the screen-on wakes above them in {@link #rangeStart}. Heights are scaled to
 * {@link #maxCount} and grow with the animation (0 to 1). While a bar is highlighted (a valid
 * index), the other bars are dimmed.
 */
public final class ChartDrawer implements ActionCallback {
    /** Share of a slot that its bar takes. */
    static final float BAR_FRACTION = 0.6F;
    /** Alpha of the track behind each bar. */
    static final float TRACK_ALPHA = 0.08F;
    /** Alpha of the bars that are not highlighted while one is. */
    static final float DIMMED_ALPHA = 0.4F;

    /** The track colour. */
    public long color;
    /** The bars (DayEntry). */
    public List bars;
    /** The count that fills the full height (at least 1). */
    public int maxCount;
    /** The rise of the bars, 0 to 1. */
    public AnimatedValue animation;
    /** Index of the highlighted bar, or -1 (any index outside the bars highlights none). */
    public int highlighted;
    /** Colour of the screen-on wakes. */
    public long rangeStart;
    /** Colour of the screen-off wakes. */
    public long rangeEnd;

    @Override
    public Object invoke(Object scopeArg) {
        DrawScope scope = (DrawScope) scopeArg;
        int count = this.bars.size();
        if (count == 0) {
            return Unit.INSTANCE;
        }
        float width = scope.width;
        float height = scope.height;
        float slot = width / count;
        float barWidth = slot * BAR_FRACTION;
        float radius = Math.min(barWidth / 2.0F, scope.toPx(3.0F));
        float progress = ((Number) this.animation.e()).floatValue();
        int max = Math.max(1, this.maxCount);
        boolean anyHighlighted = this.highlighted >= 0 && this.highlighted < count;
        RectF bounds = new RectF();
        Path outline = new Path();
        for (int i = 0; i < count; i++) {
            DayEntry bar = (DayEntry) this.bars.get(i);
            float left = slot * i + (slot - barWidth) / 2.0F;
            float right = left + barWidth;
            bounds.set(left, 0.0F, right, height);
            scope.canvas.drawRoundRect(bounds, radius, radius, scope.fill(ColorValue.withAlpha(this.color, TRACK_ALPHA)));
            int total = bar.total();
            if (total <= 0) {
                continue;
            }
            float alpha = anyHighlighted && i != this.highlighted ? DIMMED_ALPHA : 1.0F;
            float barHeight = height * Math.min(1.0F, (float) total / max) * progress;
            float offHeight = barHeight * bar.screenOff / total;
            // The bar is clipped to a rounded column, so the two parts share its round ends.
            outline.reset();
            bounds.set(left, height - barHeight, right, height);
            outline.addRoundRect(bounds, radius, radius, Path.Direction.CW);
            int save = scope.canvas.save();
            scope.canvas.clipPath(outline);
            scope.canvas.drawRect(left, height - offHeight, right, height,
                    scope.fill(ColorValue.withAlpha(this.rangeEnd, ColorValue.alphaOf(this.rangeEnd) * alpha)));
            scope.canvas.drawRect(left, height - barHeight, right, height - offHeight,
                    scope.fill(ColorValue.withAlpha(this.rangeStart, ColorValue.alphaOf(this.rangeStart) * alpha)));
            scope.canvas.restoreToCount(save);
        }
        return Unit.INSTANCE;
    }
}
