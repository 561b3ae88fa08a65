package unnamed;

/**
 * What a flow row does with items past its last line (FlowMeasurePolicy). The program's flow rows
 * show every item (visible overflow), so there is no "see more" indicator taking space: its size
 * is always absent.
 */
public final class OverflowPolicy {
    /**
     * The packed size of the indicator shown after line lineIndex, or null when there is none.
     * totalCrossAxisSize is the cross size used so far and hasNext whether items remain.
     */
    public PackedIntPair getEllipsisSize(int lineIndex, int totalCrossAxisSize, boolean hasNext) {
        return null;
    }
}
