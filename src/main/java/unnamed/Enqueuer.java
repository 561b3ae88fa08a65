package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/** Holds items queued for later handling, in arrival order (TaskCallable kind 14 offers to it). */
public final class Enqueuer {
    public final Queue<Item> queue = new ConcurrentLinkedQueue<>();
}
