package unnamed;

import android.graphics.Rect;

public final class StateOwnerPair {
    public final LayoutNode owner;
    public final Rect presenter;

    /**
     * The parameter named state is stored in owner, and the one named owner in presenter.
     */
    public StateOwnerPair(LayoutNode state, Rect owner) {
        this.owner = state;
        this.presenter = owner;
    }

    /** The semantics node of owner, when the node map was built from semantics. */
    public NodeState state;
}
