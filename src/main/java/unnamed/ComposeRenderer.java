package unnamed;

import android.graphics.Paint;
import java.util.List;

/**
 * Drawing and container composables of the screens: the popup (dropdown) that shows content under
 * an anchor, the pull-to-refresh arc, and a stroked shape whose body is not known.
 */
public final class ComposeRenderer {
    private ComposeRenderer() {
    }

    /**
     * A popup menu: while {@code expanded}, content shows on a menu card; a tap on the card
     * background calls onDismiss. The offset (the anchor's height plus 6 dp at both callers), the
     * scroll state and the styling arguments are handed on as Widgets.dropdownMenu takes them; it
     * shows the menu at the place of the call. {@code extra} is null at every caller.
     */
    public static void render(boolean expanded, ValueSupplier2 onDismiss, ShapeSpec extra, ModifierChain modifier,
            Object offset, FlingState scrollState, long containerColor, float elevation, List items,
            DisplayOptions properties, Object content, ComposerState composer, int changed, int defaults) {
        Widgets.dropdownMenu(expanded, modifier, offset, null, false, onDismiss, properties, elevation,
                scrollState != null, content, composer, changed, defaults);
    }

    /**
     * The stroked-shape composable CapturedLambda re-invokes. Nothing builds that lambda and its
     * body is not in the code, so it fails instead of drawing something made up.
     */
    public static void render(ModifierChain modifier, float strokeWidth, long color, ShapeSpec shape,
            ComposerState composer, int changed) {
        throw new UnsupportedOperationException("ComposeRenderer.render(modifier, stroke, color, shape): body not known");
    }

    /**
     * The pull-to-refresh arc: a stroke of {@code strokeWidth} px on the circle of {@code radius}
     * px around {@code center} (a packed float offset), starting at the top and sweeping
     * clockwise progress × 360° (progress is clamped to 0..1). The threshold and arcSpec tell the
     * caller when to draw; they do not change the arc.
     */
    public static void drawArcProgress(DrawScope scope, long center, float radius, float strokeWidth, long color,
            float progress, float threshold, Object arcSpec) {
        float cx = Float.intBitsToFloat((int) (center >> 32));
        float cy = Float.intBitsToFloat((int) center);
        float sweep = 360.0F * Math.max(0.0F, Math.min(1.0F, progress));
        Paint paint = scope.fill(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        scope.canvas.drawArc(cx - radius, cy - radius, cx + radius, cy + radius, -90.0F, sweep, false, paint);
    }
}
