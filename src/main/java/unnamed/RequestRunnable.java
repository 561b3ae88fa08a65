package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * A loader callback that forwards the result to {@link #callback} and then shuts down the
 * executor the load ran on, so it takes no further tasks.
 */
public final class RequestRunnable extends CoroutineBuilders {
    public CoroutineBuilders callback;
    public ThreadPoolExecutor executor;

    @Override
    public void onLoaded(Object metadata) {
        try {
            callback.onLoaded(metadata);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable error) {
        try {
            callback.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
