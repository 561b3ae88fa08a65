package unnamed;

/** A semantics node: the layout node it describes and its semantics properties. */
public final class NodeState {
    public final NodeInfo node;
    public final SemanticsConfig config;

    public NodeState(NodeInfo node, SemanticsConfig config) {
        this.node = node;
        this.config = config;
    }
}
