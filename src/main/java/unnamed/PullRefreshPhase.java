package unnamed;

/**
 * The phase of a pull-to-refresh indicator (PullToRefreshState.b()): idle (PullRefreshIdle), pulling (PullRefreshPulling), armed to refresh
 * on release (PullRefreshArmed), refreshing (PullRefreshRefreshing) and done (PullRefreshDone), each a single instance a.
 */
public abstract class PullRefreshPhase {
}
