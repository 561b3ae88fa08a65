/*
 * Adapts a Runnable to the scheduler task type; the submission time and blocking flag live in the
 * superclass and appear in toString.
 */
package unnamed;

/**
 * Internal Task implementation backed by [Runnable]
 */
public final class RunnableTask extends SchedulerTask {
    /**
     * Must be set before run or toString is called.
     */
    public Runnable task;

    public RunnableTask(long submissionTime, boolean blocking) {
        super(submissionTime, blocking);
    }

    @Override
    public final void run() {
        task.run();
    }

    @Override
    public final String toString() {
        return "Task[" + this.task.getClass().getSimpleName() + '@' + ComposeSupport.identityHex(this.task) + ", " + this.submissionTime + ", " + (this.isBlocking ? "Blocking" : "Non-blocking") + ']';
    }
}
