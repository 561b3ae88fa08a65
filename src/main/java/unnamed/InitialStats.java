package unnamed;

/**
 * The statistics page's result before its first load has ended: the page shows that it is
 * loading. The other results are EmptyStats, NotSupported, NotFound and SnapshotResult.
 */
public final class InitialStats {
    public static final InitialStats EMPTY = new InitialStats();

    private InitialStats() {
    }

    @Override
    public String toString() {
        return "InitialStats";
    }
}
