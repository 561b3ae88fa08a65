package unnamed;

import java.util.concurrent.Future;

/**
 * Controls running work: the future of the work itself, the task it started (if any) and where
 * failures while stopping it are reported (ActionDispatcher2 kinds 26 and 27).
 */
public final class Controller {
    private final Future<?> work;
    public final ErrorSink errors;
    public Task task;

    public Controller(Future<?> work, ErrorSink errors) {
        this.work = work;
        this.errors = errors;
    }

    /** True until the work completes or is cancelled. */
    public boolean isActive() {
        return !this.work.isDone();
    }

    /** Cancels the work; mayInterrupt also interrupts it while it runs. */
    public void cancel(boolean mayInterrupt) {
        this.work.cancel(mayInterrupt);
    }
}
