/*
 * A coroutine dispatcher named "Dispatchers.IO" that puts each block on the shared scheduler's
 * queue. A parallelism request at or above Limits.maxParallelism returns this dispatcher
 * unchanged. Smaller values are checked and then handled by the base implementation.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class IoDispatcher extends DispatcherBase {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override // unnamed.DispatcherBase
    public final void dispatch(CoroutineContext context, Runnable block) {
        Dispatcher2.scheduler.queue.enqueue(block, true, false);
    }

    @Override // unnamed.DispatcherBase
    public final CoroutineDispatcher limitedParallelism(int parallelism) {
        ArrayFactory.checkParallelism(parallelism);
        if (parallelism >= Limits.maxParallelism) {
            return this;
        }
        return super.limitedParallelism(parallelism);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
