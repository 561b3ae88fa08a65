package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Contexts for blocking runs. */
public final class RunOptions {
    /** No extra context: the run gets its own event loop on the calling thread. */
    public static final CoroutineContext DEFAULT = EmptyCoroutineContext.INSTANCE;

    private RunOptions() {
    }
}
