package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * The closeables a holder owns: keyed ones, unkeyed ones, the lock that guards both and whether
 * they were closed. CloseableHolder fills and closes it.
 */
public final class CloseableRegistry {
    public Object lock;
    public Map keyed;
    public Set closeables;
    public volatile boolean closed;

    /** Closes the given closeable; an exception thrown by close is ignored. */
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
            // Closing is best effort: one failing closeable must not keep the others open.
        }
    }
}
