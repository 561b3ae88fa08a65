package unnamed;

/** Pull-to-refresh phase (see PullRefreshPhase). Refreshing. */
public final class PullRefreshRefreshing extends PullRefreshPhase {
    public static final PullRefreshRefreshing a = new PullRefreshRefreshing();

    private PullRefreshRefreshing() {
    }
}
