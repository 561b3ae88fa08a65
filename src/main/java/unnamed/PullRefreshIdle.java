package unnamed;

/** Pull-to-refresh phase (see PullRefreshPhase). Idle: nothing is pulled. */
public final class PullRefreshIdle extends PullRefreshPhase {
    public static final PullRefreshIdle a = new PullRefreshIdle();

    private PullRefreshIdle() {
    }
}
