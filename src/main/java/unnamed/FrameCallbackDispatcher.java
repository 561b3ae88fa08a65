package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The main-thread dispatcher that frame callbacks resume their waiters on. */
public final class FrameCallbackDispatcher {
    public static final CoroutineDispatcher a = Dispatchers.getMain();

    private FrameCallbackDispatcher() {
    }
}
