package unnamed;

/**
 * The graphics-layer block TaggedLambda kind 23 places its child with; kind 0 wraps the ClickAction
 * in target. What the block sets on the layer is not in this tree (kind 23 is never built), so it
 * fails loudly instead of guessing.
 */
public final class ActionWrapper implements ActionCallback {
    public final int kind;
    public Object target;

    public ActionWrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layerScope) {
        throw new UnsupportedOperationException("ActionWrapper kind " + this.kind + ": the layer block is not known");
    }
}
