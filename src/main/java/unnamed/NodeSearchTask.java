package unnamed;

/**
 * A visit of a traversal by kind. Kind 0 looks for the ChainedNode under the event's position:
 * the first node that contains it goes into result, and the traversal stops.
 */
public final class NodeSearchTask implements ActionCallback {
    public final int kind;
    public ChainEvent event;
    public ChainedNode origin;
    public StopHolder result;

    public NodeSearchTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        ChainedNode candidate = (ChainedNode) node;
        if (CoroutineBuilders.containsPosition(candidate, Helpers.positionOf(event))) {
            result.value = candidate;
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
