package unnamed;

/**
 * A handler a {@link JobController} runs when the job it waits on completes: resumeWithException
 * gets the job's failure, or null. A node whose isCompleted is true is spent and is not run.
 */
public abstract class CompletionNode {
    public abstract boolean isCompleted();

    public abstract void resumeWithException(Throwable exception);
}
