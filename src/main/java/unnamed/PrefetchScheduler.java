package unnamed;

/** Runs lazy-layout prefetch requests when the UI thread has time. */
public interface PrefetchScheduler {
    /** Queues request to run later. */
    void schedule(Runnable request);
}
