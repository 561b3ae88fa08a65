package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * The cursor's blink (kind 12): while running, the cursor's alpha switches between 1 and 0 every
 * 500 ms, starting shown; with animation off it just stays shown. It runs until the effect is
 * cancelled (the text, the cursor position or the cursor animation changed, or the field left).
 */
public final class CursorBlinkTask implements FreezeCallback {
    public static final long BLINK_MILLIS = 500L;

    public final int kind;
    public final CursorAnimation cursor;

    public CursorBlinkTask(CursorAnimation cursor, Continuation continuation, int kind) {
        this.kind = kind;
        this.cursor = cursor;
    }

    @Override
    public Object apply(Object scope, Object continuation) {
        CursorAnimation target = this.cursor;
        target.alpha.setFloatValue(1.0F);
        if (target.animate) {
            Job job = JobKt.getJob(((CoroutineScope) scope).getCoroutineContext());
            Handler handler = new Handler(Looper.getMainLooper());
            Runnable[] toggle = new Runnable[1];
            toggle[0] = () -> {
                if (job.isActive()) {
                    target.alpha.setFloatValue(target.alpha.getFloatValue() == 0.0F ? 1.0F : 0.0F);
                    handler.postDelayed(toggle[0], BLINK_MILLIS);
                }
            };
            handler.postDelayed(toggle[0], BLINK_MILLIS);
            target.job.set(job);
            job.invokeOnCompletion(cause -> {
                handler.removeCallbacks(toggle[0]);
                return kotlin.Unit.INSTANCE;
            });
        }
        return DelayKt.awaitCancellation((Continuation) continuation);
    }
}
