package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/**
 * A job that its children report their failures to (kotlinx's JobImpl): handleError says whether
 * it takes a child's failure, which then cancels it and its other children. TaskCallable kind 27
 * completes it with a result code before its step runs.
 */
public class ResultSink extends JobImpl {
    public ResultSink(Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return handleError(cause);
    }

    public boolean handleError(Throwable error) {
        return super.childCancelled(error);
    }

    /** Completes the job; the result code is not kept. */
    public void complete(int result) {
        complete();
    }
}
