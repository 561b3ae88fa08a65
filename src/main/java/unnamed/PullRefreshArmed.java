package unnamed;

/** Pull-to-refresh phase (see PullRefreshPhase). Pulled far enough: a release starts a refresh. */
public final class PullRefreshArmed extends PullRefreshPhase {
    public static final PullRefreshArmed a = new PullRefreshArmed();

    private PullRefreshArmed() {
    }
}
