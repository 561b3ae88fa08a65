package unnamed;

import android.os.Looper;
import android.view.Choreographer;

import java.util.ArrayList;

/**
 * Batches the frame waits of the frame clock (MonotonicFrameClockElement kind 0) on one
 * Choreographer: the first wait since the last frame posts frameCallback, and that frame runs every
 * waiting ChoreographerFrameCallback with the frame time. CancellationHandler kind 1 removes a
 * cancelled wait from frameCallbacks.
 */
public final class FrameDispatcher {
    private static FrameDispatcher main;

    public final Choreographer choreographer;
    public final Object lock = new Object();
    public final ArrayList<ChoreographerFrameCallback> frameCallbacks = new ArrayList<>();
    /** True while frameCallback is posted and has not run yet. */
    public boolean frameScheduled;
    public final Choreographer.FrameCallback frameCallback = this::runFrame;

    public FrameDispatcher(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    /** The dispatcher of the main looper's Choreographer; first call on the main thread. */
    public static synchronized FrameDispatcher main() {
        if (main == null) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("The frame dispatcher is made on the main thread");
            }
            main = new FrameDispatcher(Choreographer.getInstance());
        }
        return main;
    }

    private void runFrame(long frameTimeNanos) {
        ArrayList<ChoreographerFrameCallback> callbacks;
        synchronized (this.lock) {
            callbacks = new ArrayList<>(this.frameCallbacks);
            this.frameCallbacks.clear();
            this.frameScheduled = false;
        }
        for (ChoreographerFrameCallback callback : callbacks) {
            callback.doFrame(frameTimeNanos);
        }
    }
}
