package unnamed;

import kotlinx.coroutines.Job;

/**
 * Sink that never handles a reported error itself.
 */
public final class SuppressingErrorHandler extends ResultSink {
    public SuppressingErrorHandler(Job caller) {
        super(caller);
    }

    /**
     * False tells the caller this sink did not consume the error.
     */
    @Override
    public final boolean handleError(Throwable error) {
        // not handled here
        return false;
    }
}
