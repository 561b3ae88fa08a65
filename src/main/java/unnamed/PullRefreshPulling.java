package unnamed;

/** Pull-to-refresh phase (see PullRefreshPhase). Being pulled, not yet far enough to refresh. */
public final class PullRefreshPulling extends PullRefreshPhase {
    public static final PullRefreshPulling a = new PullRefreshPulling();

    private PullRefreshPulling() {
    }
}
