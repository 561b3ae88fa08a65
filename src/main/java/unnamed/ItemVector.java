package unnamed;

/** The entries of a TaskQueue in an array that starts with the given room; size counts the used slots. */
public final class ItemVector {
    public QueueEntry[] content;
    public int size;

    public ItemVector(QueueEntry[] content) {
        this.content = content;
    }
}
