package unnamed;

/**
 * The state of a job or a dispatched resume that failed: the error it completes or resumes with,
 * and whether the error has already been handled.
 */
public final class CompletedExceptionally {
    public final Throwable cause;
    public boolean handled;

    public CompletedExceptionally(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }

    @Override
    public String toString() {
        return "CompletedExceptionally[" + cause + "]";
    }
}
