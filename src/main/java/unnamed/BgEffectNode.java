package unnamed;

import android.view.Choreographer;
import kotlinx.coroutines.Job;

/**
 * The node of the background effect modifier: fills its area with the surface colour (when the
 * effect background is on) at the opacity its alpha function gives, and while playing redraws on
 * every frame so the effect moves.
 */
public final class BgEffectNode extends ModifierNodeBase {
    public EffectPainter painter;
    public PresetConfig preset;
    public DeviceType deviceType;
    public boolean isDarkTheme;
    public long surface;
    public boolean effectBackground;
    public boolean playing;
    public NoArgFunction colorStage;
    public NoArgFunction alpha;
    public Job animationJob;

    public BgEffectNode() {
        super(LAYOUT | DRAW);
    }

    /** Redraws on each frame while {@link #playing} stays set. */
    public void startAnimation() {
        Choreographer.getInstance().postFrameCallback(new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                if (!playing) {
                    return;
                }
                if (layoutNode != null) {
                    layoutNode.invalidate();
                }
                Choreographer.getInstance().postFrameCallback(this);
            }
        });
    }

    @Override
    public void draw(DrawScope scope) {
        if (!effectBackground) {
            return;
        }
        float opacity = alpha != null ? ((Number) alpha.invoke()).floatValue() : 1f;
        android.graphics.Paint paint = scope.fill(surface);
        paint.setAlpha(Math.round(paint.getAlpha() * Math.max(0f, Math.min(1f, opacity))));
        scope.canvas.drawRect(0f, 0f, scope.width, scope.height, paint);
    }
}
