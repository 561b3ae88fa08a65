package unnamed;

/**
 * The phase of a pull-to-refresh indicator (PullToRefreshState.b()): idle (PullRefreshIdle), pulling (PullRefreshPulling), armed to refresh
 * on release (mm1), refreshing (lm1) and done (km1), each a single instance a.
 */
public abstract class nm1 {
}
