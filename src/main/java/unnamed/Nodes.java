package unnamed;

import kotlin.Unit;

/** The node every DelegatingNode without a delegate forwards to, and how targets are combined. */
public final class Nodes {
    public static final NodeDefaults defaults = NodeDefaults.INSTANCE;
    public static final RootNode fallback = new RootNode();

    private Nodes() {
    }

    /**
     * The target that tells both target and, when useLast, fallback (each once, target first);
     * either alone when the other is null or they are the same.
     */
    public static ActionCallback resolveTarget(ActionCallback target, ActionCallback fallback, boolean useLast) {
        ActionCallback parent = useLast ? fallback : null;
        if (target != null && parent != null && target != parent) {
            return value -> {
                target.invoke(value);
                parent.invoke(value);
                return Unit.INSTANCE;
            };
        }
        return target != null ? target : parent;
    }

    /** node seen through a DelegatingNode that tells target of what is read; cancelling it cancels node when propagateCancel. */
    public static NodeBase wrap(NodeBase node, ActionCallback target, boolean propagateCancel) {
        return new DelegatingNode(node, target, false, propagateCancel);
    }
}
