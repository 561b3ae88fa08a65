package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/** Holds events queued for dispatch, in arrival order (TaskCallable kind 11 offers to it). */
public final class EventDispatcher {
    public final Queue<Event> queue = new ConcurrentLinkedQueue<>();

    /**
     * Dispatches in context (DispatchAction mode 1, under a scaled canvas). What it draws or hands
     * on there, the code does not say, and nothing runs that mode.
     */
    public void dispatch(EventContext context) {
        throw new UnsupportedOperationException("EventDispatcher.dispatch: what it does is not known");
    }
}
