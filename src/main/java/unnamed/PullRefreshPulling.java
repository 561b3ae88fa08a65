package unnamed;

/** Pull-to-refresh phase (see nm1). Being pulled, not yet far enough to refresh. */
public final class PullRefreshPulling extends nm1 {
    public static final PullRefreshPulling a = new PullRefreshPulling();

    private PullRefreshPulling() {
    }
}
