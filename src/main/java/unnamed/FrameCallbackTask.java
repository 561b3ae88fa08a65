/*
 * Choreographer frame callback whose action is picked by kind. Kind 0 treats payload as an rl
 * queue and passes it the frame time. Any other kind treats payload as a Context and schedules a
 * RetryTask(3) on the main looper. Payload must be set to the matching type before the frame
 * fires.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.invoke.VarHandle;
import java.util.Random;

public final class FrameCallbackTask implements Choreographer.FrameCallback {
    public final int kind;
    public Object payload;

    public FrameCallbackTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        switch (this.kind) {
            case 0: {
                rl taskQueue = (rl) payload;
                taskQueue.D(FrameCallbackDispatcher.a, frameTimeNanos);
                return;
            }
            default: {
                Context context = (Context) payload;
                // An async handler's messages are not held back by the main looper's sync
                // barriers.
                Handler mainHandler = Handler.createAsync(Looper.getMainLooper());
                // 5 s delay plus up to 1 s of random jitter
                int jitter = new Random().nextInt(Math.max(1000, 1));
                RetryTask task = new RetryTask(3);
                task.payload = context;
                VarHandle.storeStoreFence();
                // nextInt(1000) yields 0 to 999, so the task runs 5000 to 5999 ms after this
                // frame.
                mainHandler.postDelayed(task, jitter + 5000);
                return;
            }
        }
    }
}
