package unnamed;

/** Pull-to-refresh phase (see PullRefreshPhase). The refresh is done. */
public final class PullRefreshDone extends PullRefreshPhase {
    public static final PullRefreshDone a = new PullRefreshDone();

    private PullRefreshDone() {
    }
}
