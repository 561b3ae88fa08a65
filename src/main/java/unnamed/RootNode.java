package unnamed;

/**
 * The outermost node (a DelegatingNode with no delegate forwards to it): target is told of what
 * is read (null: nobody listens). State here is read directly, so it keeps nothing to prepare,
 * flush or dispose.
 */
public final class RootNode extends NodeBase {
    public ActionCallback target;

    public RootNode() {
        super(0L, Priority.high);
    }

    @Override
    public ActionCallback getTarget() {
        return target;
    }

    @Override
    public ActionCallback getNext() {
        return null;
    }

    @Override
    public void prepare() {
    }

    @Override
    public void dispose() {
    }

    @Override
    public void flush() {
    }

    @Override
    public void bind(Visitor visitor) {
    }

    /** A node nested in this one that tells listener of what is read. */
    @Override
    public NodeBase resolve(ActionCallback listener) {
        return Nodes.wrap(this, listener, false);
    }
}
