package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Coroutine scope of a composition (rememberCoroutineScope): runs on the main looper, has the
 * main Choreographer's frame clock (MonotonicFrameClockElement) and is cancelled when the
 * composition forgets it.
 */
public final class TaskScope implements CoroutineScope, RememberObserver {
    private final CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Recomposer.MAIN_DISPATCHER)
            .plus(MonotonicFrameClockElement.main());

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        JobKt.cancel(this.context, null);
    }
}
