package unnamed;

import android.view.Choreographer;

/**
 * The scroll state of a collapsing top bar: how far it is collapsed ({@link #processor}) and how
 * far the content under it has scrolled ({@link #offset}). After a fling it settles on frames:
 * first it keeps moving with the release velocity (decaying), then a spring takes it to whichever
 * end, shown or collapsed, is nearer.
 */
public final class TopBarState {
    /** The content's scroll distance under the bar, in px. */
    public final FloatCell offset = new FloatCell(0f);
    /** The bar's collapse offset. */
    public final HeightOffset processor = new HeightOffset();
    private Settle settle;

    /** Sets the bar's collapse offset, kept between its limit and 0. */
    public void offset(float heightOffset) {
        processor.set(Math.max(processor.limit, Math.min(0f, heightOffset)));
    }

    /**
     * Starts settling the bar after a fling of {@code velocity} px per second: the decay with
     * {@code friction} per second, then {@code spring}. Returns the velocity the settling takes
     * up: none when the bar is already fully shown or collapsed.
     */
    public float settle(float velocity, float friction, AnimationSpec3 spring) {
        if (settle != null) {
            Choreographer.getInstance().removeFrameCallback(settle);
            settle = null;
        }
        float current = processor.clampFraction();
        if (processor.limit == -Float.MAX_VALUE || current == 0f || current == processor.limit) {
            return 0f;
        }
        settle = new Settle(velocity, friction, spring);
        Choreographer.getInstance().postFrameCallback(settle);
        return velocity;
    }

    /** The running settle: the decay phase while the velocity lasts, then the spring phase. */
    private final class Settle implements Choreographer.FrameCallback {
        private float velocity;
        private final float friction;
        private final AnimationSpec3 spring;
        private long lastFrameNanos = -1L;
        private long springStartNanos = -1L;
        private float springFrom;
        private float springTo;

        Settle(float velocity, float friction, AnimationSpec3 spring) {
            this.velocity = Math.abs(velocity) > 1f ? velocity : 0f;
            this.friction = friction;
            this.spring = spring;
        }

        @Override
        public void doFrame(long frameTimeNanos) {
            if (settle != this) {
                return;
            }
            if (lastFrameNanos < 0L) {
                lastFrameNanos = frameTimeNanos;
                Choreographer.getInstance().postFrameCallback(this);
                return;
            }
            float seconds = Math.max(0f, (frameTimeNanos - lastFrameNanos) / 1e9f);
            lastFrameNanos = frameTimeNanos;
            if (velocity != 0f) {
                float decay = (float) Math.exp(-friction * seconds);
                float distance = velocity * (1f - decay) / friction;
                velocity *= decay;
                float before = processor.clampFraction();
                offset(before + distance);
                float moved = processor.clampFraction() - before;
                // Stopped at an end, or slow enough for the spring to take over.
                if (Math.abs(moved - distance) > 0.5f || Math.abs(velocity) < ScrollState.MIN_FLING_VELOCITY) {
                    velocity = 0f;
                }
                Choreographer.getInstance().postFrameCallback(this);
                return;
            }
            float current = processor.clampFraction();
            if (spring == null || current == 0f || current == processor.limit) {
                settle = null;
                return;
            }
            if (springStartNanos < 0L) {
                springStartNanos = frameTimeNanos;
                springFrom = current;
                springTo = current / processor.limit < 0.5f ? 0f : processor.limit;
            }
            long played = frameTimeNanos - springStartNanos;
            offset(spring.valueAt(played, springFrom, springTo, 0f));
            if (played >= spring.durationNanos(springFrom, springTo, 0f)) {
                offset(springTo);
                settle = null;
                return;
            }
            Choreographer.getInstance().postFrameCallback(this);
        }
    }
}
