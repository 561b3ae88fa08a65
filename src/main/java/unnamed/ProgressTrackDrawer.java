package unnamed;

import android.graphics.Paint;

import kotlin.Unit;

/**
 * Draw block of ComposeSupport.ProgressTrack: a rounded track in backgroundColor across the whole
 * width, and over it the filled part (progress, clamped to 0..1, of the width) in trackColor.
 */
public final class ProgressTrackDrawer implements DrawBlock, ActionCallback {
    public long backgroundColor;
    public float progress;
    public long trackColor;

    @Override
    public Object invoke(Object arg) {
        DrawScope scope = (DrawScope) arg;
        float radius = scope.height / 2f;
        Paint back = scope.fill(this.backgroundColor);
        scope.canvas.drawRoundRect(0f, 0f, scope.width, scope.height, radius, radius, back);
        float filled = scope.width * Math.max(0f, Math.min(1f, this.progress));
        if (filled > 0f) {
            Paint front = scope.fill(this.trackColor);
            scope.canvas.drawRoundRect(0f, 0f, filled, scope.height, radius, radius, front);
        }
        return Unit.INSTANCE;
    }
}
