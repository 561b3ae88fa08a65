/*
 * A completion node that, when a child fails, makes a finishing job wait for its next child or
 * else finalize it. The child list is closed with 2 between two lookups, so a child found only on
 * the second lookup is still waited for. When neither lookup finds one, the final state is
 * computed from the token and completion runs.
 */
package unnamed;

public final class ResumeWithExceptionHandler extends CompletionNode {
    public JobController dispatcher;
    public FinishingState job;
    public ChildNode node;
    public Object token;

    @Override
    public final boolean isCompleted() {
        return false;
    }

    @Override
    public final void resumeWithException(Throwable exception) {
        JobController dispatcher = this.dispatcher;
        FinishingState job = this.job;
        ChildNode node = this.node;
        Object token = this.token;

        dispatcher.getClass();
        // The next child after node is looked up. If the job can wait on it, completion is left to
        // that child.
        ChildNode parent = JobController.nextChild(node);

        if (parent != null && dispatcher.tryWaitForChild(job, parent, token)) {
            return;
        }

        job.list.close(2);

        parent = JobController.nextChild(node);
        if (parent != null && dispatcher.tryWaitForChild(job, parent, token)) {
            return;
        }

        // This runs only when no child remains after the list is closed, so finalization happens
        // at most once on this path.
        dispatcher.afterCompletion(dispatcher.finalizeState(job, token));
    }
}
