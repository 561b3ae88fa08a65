package unnamed;

/** A block queued on a {@link SharedScheduler}: when it was submitted (System.nanoTime) and whether it may block its thread. */
public abstract class SchedulerTask implements Runnable {
    public final long submissionTime;
    public final boolean isBlocking;

    public SchedulerTask(long submissionTime, boolean isBlocking) {
        this.submissionTime = submissionTime;
        this.isBlocking = isBlocking;
    }
}
