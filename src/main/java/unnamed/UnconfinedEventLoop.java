package unnamed;

import java.util.ArrayDeque;

/**
 * The event loop of one thread for resumes that run unconfined (kotlinx's EventLoop, the part a
 * dispatched continuation uses). f counts the users of the loop: an unconfined user adds 2^32, so
 * f >= 2^32 means an unconfined resume is running on this thread, and resumes made meanwhile are
 * queued (l) and run one by one (t) instead of nesting.
 */
public class UnconfinedEventLoop {
    /** The use count: 1 per plain user, 2^32 per unconfined user. */
    public long f;
    private final ArrayDeque<Runnable> unconfinedQueue = new ArrayDeque<>();

    private static long delta(boolean unconfined) {
        return unconfined ? 4294967296L : 1L;
    }

    /** A user (unconfined or not) starts using the loop. */
    public final void m(boolean unconfined) {
        this.f += delta(unconfined);
    }

    /** A user stops using the loop. */
    public final void k(boolean unconfined) {
        this.f -= delta(unconfined);
    }

    /** Queues task to run once the unconfined resume running now returns. */
    public final void l(Runnable task) {
        this.unconfinedQueue.addLast(task);
    }

    /** Runs the next queued task; false when there was none. */
    public final boolean t() {
        Runnable task = this.unconfinedQueue.pollFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
