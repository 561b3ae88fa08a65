package unnamed;

/**
 * A session that delivers bound values (ActionDispatcher2 kinds 15 and 16). A closed session does
 * nothing more. While a value is awaited, the pending value, error and callback are kept, and
 * the binding to deliver is scheduled with its deadline and delay. lease holds the lists bound
 * under keys, and releaser (if any) releases a key before its list is bound again.
 */
public final class Session {
    public boolean closed;
    public Object pendingValue;
    public Throwable pendingError;
    public ActionCallback pendingCallback;
    public Lease lease;
    public Releaser releaser;

    /** The binding scheduled for delivery, with its deadline and delay; null when none. */
    public Binding scheduled;
    public long scheduledDeadline;
    public long scheduledDelay;
    /** The list bound last. */
    public SparseList bound;

    /** Closes the session. */
    public void finish() {
        this.closed = true;
    }

    /** Schedules binding for delivery by deadline, after delay. */
    public void schedule(Binding binding, long deadline, long delay) {
        this.scheduled = binding;
        this.scheduledDeadline = deadline;
        this.scheduledDelay = delay;
    }

    /** Binds list as the session's current list. */
    public void bind(SparseList list) {
        this.bound = list;
    }
}
