package unnamed;

/**
 * A node with an id ({@link #getSize}), a priority kind and an observer target, that can be
 * cancelled; {@link DelegatingNode} forwards to another one. Subclasses say what their target
 * and next callbacks are and how they prepare, dispose, flush, bind to a visitor and resolve a
 * nested node for a listener.
 */
public abstract class NodeBase {
    private final long id;
    private final Priority kind;
    /** Set once the node is cancelled. */
    public boolean cancelled;

    protected NodeBase(long id, Priority kind) {
        this.id = id;
        this.kind = kind;
    }

    public void cancel() {
        cancelled = true;
    }

    public Priority getKind() {
        return kind;
    }

    /** Active until cancelled. */
    public boolean isActive() {
        return !cancelled;
    }

    public long getSize() {
        return id;
    }

    public abstract ActionCallback getTarget();

    public abstract ActionCallback getNext();

    public abstract void prepare();

    public abstract void dispose();

    public abstract void flush();

    public abstract void bind(Visitor visitor);

    public abstract NodeBase resolve(ActionCallback listener);
}
