/*
 * A continuation subclass that, given a parent job, reports why the job in the continuation field
 * failed, falling back to the parent's cancellation cause.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AwaitContinuation extends rl {
    public Deferred continuation;

    @Override
    public final String name() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable getFailure(Deferred parentJob) {
        Deferred job = this.continuation;
        Object state = Deferred.stateUpdater.get(job);

        // A Completing state counts only when its pending failure is non-null; otherwise the
        // checks go on.
        if (state instanceof Completing) {
            Throwable pendingFailure = ((Completing) state).getPendingFailure();
            if (pendingFailure != null) {
                return pendingFailure;
            }
        }

        if (state instanceof CompletedExceptionally) {
            return ((CompletedExceptionally) state).cause;
        }

        // Reached for any other state of the job.
        return parentJob.getCancellationCause();
    }

    public AwaitContinuation(int mode, Continuation delegate) {
        super(mode, delegate);
    }
}
