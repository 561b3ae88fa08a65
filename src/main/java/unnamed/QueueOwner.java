package unnamed;

/** What owns a TaskQueue (TaggedLambda kind 2). */
public interface QueueOwner {
}
