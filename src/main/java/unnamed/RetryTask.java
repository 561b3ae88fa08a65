package unnamed;

import android.content.Context;

/**
 * Merged retry runnables, told apart by kind:
 * <ul>
 * <li>1: registers the freeze statistics' screen receiver again with {@link #context} (see
 * FreezeStats2.scheduleRegisterRetry).</li>
 * </ul>
 * Kind 3 (posted by FrameCallbackTask with {@link #payload}) is not written: nothing says what
 * it retries, and nothing constructs that FrameCallbackTask.
 */
public final class RetryTask implements Runnable {
    public final int kind;
    public Context context;
    public Object payload;

    public RetryTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                FreezeStats2.registerScreenReceiver(context);
                return;
            default:
                throw new IllegalStateException("RetryTask kind " + kind);
        }
    }
}
