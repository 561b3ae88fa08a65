package unnamed;

/**
 * The measure bookkeeping of a layout node. There is no lookahead pass here, so no lookahead
 * measurement is ever pending.
 */
public final class LayoutDelegate {
    public boolean lookaheadMeasurePending;
    /** The node's measure pass, which keeps its z index: the node itself measures and places here. */
    public final LayoutNode measurePassDelegate;
    /** The node's measure pass and lookahead pass, as the alignment-line bookkeeping sees them. */
    public final MeasurePass measurePass;
    public final ComposerStateHolder state;
    /** What the node is doing: this runtime measures, places and draws in one go, so Idle. */
    public LayoutState layoutState = LayoutState.Idle;

    public LayoutDelegate(LayoutNode node) {
        this.measurePassDelegate = node;
        this.measurePass = new MeasurePass(node);
        this.state = new ComposerStateHolder(node);
    }
}
