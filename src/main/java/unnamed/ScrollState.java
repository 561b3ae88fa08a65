package unnamed;

import android.view.Choreographer;

/**
 * How far a scrollable container is scrolled, in px from the start of its content, between 0 and
 * {@link #maxValue} (content size minus viewport, known after the container is measured).
 * Scrolling asks the container's node to lay out again; a fling keeps scrolling on the following
 * frames with the release velocity decaying exponentially.
 */
public class ScrollState {
    /** Velocity decay rate of a fling, per second (v(t) = v0 * exp(-FRICTION * t)). */
    static final float FRICTION = 4.2f;
    /** A fling stops below this speed, in px per second. */
    static final float MIN_FLING_VELOCITY = 40f;

    /** The scroll position in px; composables that read it recompose when it changes. */
    public final IntCell value;
    /** The largest scroll position; unbounded until the first measure. */
    public int maxValue = Integer.MAX_VALUE;
    /** The node whose content is scrolled; set when it is measured. */
    LayoutNode node;
    /** The part of the scrolled distance below one px, kept for the next scroll. */
    private float remainder;
    private Fling fling;

    public ScrollState(int initial) {
        value = new IntCell(Math.max(0, initial));
    }

    public int getValue() {
        return value.get();
    }

    /**
     * Scrolls by {@code delta} px (positive towards the end of the content) as far as the bounds
     * allow, and returns the part that was scrolled.
     */
    public float scrollBy(float delta) {
        int current = value.get();
        float before = current + remainder;
        float clamped = Math.max(0f, Math.min(maxValue, before + delta));
        int next = Math.round(clamped);
        remainder = clamped - next;
        if (next != current) {
            value.set(next);
            if (node != null) {
                node.invalidate();
            }
        }
        return clamped - before;
    }

    /** Jumps to {@code position} px (clamped to the bounds). */
    public void scrollTo(int position) {
        stopFling();
        remainder = 0f;
        scrollBy(position - value.get());
    }

    /**
     * Called by the container after measuring {@code content} (the levels it scrolls, already
     * placed inside): the viewport and the content size along its axis.
     */
    void onMeasured(NodeCoordinator content, int viewport, int contentSize, boolean vertical) {
        node = content != null ? content.layoutNode : null;
        maxValue = Math.max(0, contentSize - viewport);
        if (value.get() > maxValue) {
            value.set(maxValue);
            remainder = 0f;
        }
    }

    /** Keeps scrolling with {@code velocity} px per second, decaying on each frame. */
    public void fling(float velocity) {
        stopFling();
        if (Math.abs(velocity) < MIN_FLING_VELOCITY) {
            return;
        }
        fling = new Fling(velocity);
        Choreographer.getInstance().postFrameCallback(fling);
    }

    /** Stops a running fling (a new touch, or a jump). */
    public void stopFling() {
        if (fling != null) {
            Choreographer.getInstance().removeFrameCallback(fling);
            fling = null;
        }
    }

    /** True while a fling runs. */
    public boolean isScrollInProgress() {
        return fling != null;
    }

    /** One fling: on each frame, scrolls by the distance the decaying velocity covers. */
    private final class Fling implements Choreographer.FrameCallback {
        private float velocity;
        private long lastFrameNanos = -1L;

        Fling(float velocity) {
            this.velocity = velocity;
        }

        @Override
        public void doFrame(long frameTimeNanos) {
            if (fling != this) {
                return;
            }
            if (lastFrameNanos < 0L) {
                lastFrameNanos = frameTimeNanos;
                Choreographer.getInstance().postFrameCallback(this);
                return;
            }
            float seconds = Math.max(0f, (frameTimeNanos - lastFrameNanos) / 1e9f);
            lastFrameNanos = frameTimeNanos;
            float decay = (float) Math.exp(-FRICTION * seconds);
            // Distance covered by v0 * exp(-k t) over the frame: v0 * (1 - exp(-k dt)) / k.
            float distance = velocity * (1f - decay) / FRICTION;
            velocity *= decay;
            float consumed = scrollBy(distance);
            if (Math.abs(velocity) < MIN_FLING_VELOCITY || Math.abs(consumed - distance) > 0.5f) {
                fling = null;
                return;
            }
            Choreographer.getInstance().postFrameCallback(this);
        }
    }
}
