package unnamed;

/**
 * The state of a dispatched resume that failed (CompletedExceptionally): the error it resumes
 * with, and whether the error has already been handled.
 */
public final class yp {
    public final Throwable cause;
    public boolean handled;

    public yp(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }

    @Override
    public String toString() {
        return "CompletedExceptionally[" + cause + "]";
    }
}
