package unnamed;

/**
 * The state of a {@link Deferred} that is completing: its value is decided but it still waits (on
 * its children); pendingFailure is the failure it will complete with, or null.
 */
public final class Completing {
    private final Throwable pendingFailure;

    public Completing(Throwable pendingFailure) {
        this.pendingFailure = pendingFailure;
    }

    public Throwable getPendingFailure() {
        return pendingFailure;
    }
}
