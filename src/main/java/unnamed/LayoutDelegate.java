package unnamed;

/**
 * The measure bookkeeping of a layout node. There is no lookahead pass here, so no lookahead
 * measurement is ever pending.
 */
public final class LayoutDelegate {
    public boolean lookaheadMeasurePending;
    /** The node's measure pass, which keeps its z index: the node itself measures and places here. */
    public final LayoutNode measurePassDelegate;

    public LayoutDelegate(LayoutNode node) {
        this.measurePassDelegate = node;
    }
}
