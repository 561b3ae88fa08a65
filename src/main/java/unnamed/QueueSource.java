package unnamed;

/** Where a TaskQueue's entries come from (TaggedLambda kind 2 captures it in SourceLambda kind 0). */
public interface QueueSource {
}
