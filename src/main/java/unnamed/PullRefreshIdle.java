package unnamed;

/** Pull-to-refresh phase (see nm1). Idle: nothing is pulled. */
public final class PullRefreshIdle extends nm1 {
    public static final PullRefreshIdle a = new PullRefreshIdle();

    private PullRefreshIdle() {
    }
}
