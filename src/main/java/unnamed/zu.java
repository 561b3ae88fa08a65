package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A coroutine dispatcher (kotlinx's CoroutineDispatcher) under the obfuscated build's short names:
 * g asks whether a resume in the context must be moved to the dispatcher's thread
 * (isDispatchNeeded), e hands it the task to run there (dispatch).
 */
public abstract class zu extends CoroutineDispatcher {
    public final boolean g(CoroutineContext context) {
        return isDispatchNeeded(context);
    }

    public final void e(CoroutineContext context, Runnable task) {
        dispatch(context, task);
    }
}
