package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The scope requests the libxposed service has not answered yet. Holding them keeps each
 * request's callback stub alive while only the service refers to it; an answer removes it.
 */
public final class PendingScopeRequests {
    public static final Set<ScopeRequest> requests = ConcurrentHashMap.newKeySet();

    private PendingScopeRequests() {
    }
}
