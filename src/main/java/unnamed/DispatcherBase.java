package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A coroutine dispatcher as Java code extends it: limitedParallelism(parallelism), a view of it
 * that runs at most parallelism blocks at once, which kotlinx hides from Java.
 */
public abstract class DispatcherBase extends CoroutineDispatcher {
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        return super.limitedParallelism(parallelism, null);
    }
}
