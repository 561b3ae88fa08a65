package unnamed;

/**
 * The measure bookkeeping of a layout node. There is no lookahead pass here, so no lookahead
 * measurement is ever pending.
 */
public final class LayoutDelegate {
    public boolean lookaheadMeasurePending;
}
