package unnamed;

/**
 * A layout node's chain of modifier nodes, linked through child from head (outermost) to tail, a
 * {@link TailNode} that ends every chain; an empty chain is the tail alone.
 */
public final class NodeSequence {
    public final TailNode tail = new TailNode();
    public ModifierNodeBase head = tail;
}
