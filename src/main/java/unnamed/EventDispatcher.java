package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/** Holds events queued for dispatch, in arrival order (TaskCallable kind 11 offers to it). */
public final class EventDispatcher {
    public final Queue<Event> queue = new ConcurrentLinkedQueue<>();
}
