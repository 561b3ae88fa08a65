package unnamed;

/**
 * A queue of entries built by TaggedLambda kind 2: its owner, the callback that feeds it (a
 * SourceLambda), the lock that guards it and its entries.
 */
public final class TaskQueue {
    public QueueOwner owner;
    public ActionCallback callback;
    public Object lock;
    public ItemVector items;
}
