package unnamed;

import android.view.Choreographer;

/** Choreographer callback of a FramePrefetchScheduler: on each frame it runs the queued requests. */
public final class FrameCallbackImpl implements Choreographer.FrameCallback {
    public FramePrefetchScheduler scheduler;

    @Override
    public void doFrame(long frameTimeNanos) {
        if (scheduler != null) {
            scheduler.runRequests(frameTimeNanos);
        }
    }
}
