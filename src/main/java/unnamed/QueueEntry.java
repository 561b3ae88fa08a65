package unnamed;

/** One entry of a TaskQueue. */
public interface QueueEntry {
}
