package unnamed;

import android.view.Choreographer;
import android.view.View;
import java.util.PriorityQueue;

/**
 * Prefetch scheduler driven by the frames of a view: queued requests run after the next frame,
 * while the frame's time budget (one frame interval) lasts, and only while the view is attached.
 */
public final class FramePrefetchScheduler implements PrefetchScheduler, View.OnAttachStateChangeListener {
    /** Length of one frame in ns, from the display's refresh rate; 0 until the first scheduler sets it. */
    public static long frameIntervalNanos;

    /** A queued request with its place in the queue. */
    public static final class Request {
        public final Runnable task;
        public final long order;

        Request(Runnable task, long order) {
            this.task = task;
            this.order = order;
        }
    }

    public View view;
    public PriorityQueue queue;
    public Choreographer choreographer;
    public FrameCallbackImpl frameCallback;
    public boolean attached;
    private long nextOrder;
    private boolean frameRequested;

    @Override
    public void schedule(Runnable request) {
        queue.add(new Request(request, nextOrder++));
        requestFrame();
    }

    private void requestFrame() {
        if (attached && !frameRequested && !queue.isEmpty()) {
            frameRequested = true;
            frameCallback.scheduler = this;
            choreographer.postFrameCallback(frameCallback);
        }
    }

    /** Runs queued requests until the frame's budget is spent; the rest wait for the next frame. */
    void runRequests(long frameTimeNanos) {
        frameRequested = false;
        long deadline = frameTimeNanos + frameIntervalNanos;
        while (!queue.isEmpty() && System.nanoTime() < deadline) {
            ((Request) queue.poll()).task.run();
        }
        requestFrame();
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        attached = true;
        requestFrame();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        attached = false;
        choreographer.removeFrameCallback(frameCallback);
        frameRequested = false;
    }
}
