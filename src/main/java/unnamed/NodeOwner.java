package unnamed;

/** What a layout node's intrinsic sizes are found with: the node (node) and its measure policy. */
public final class NodeOwner {
    public final Object node;

    public NodeOwner(LayoutNode node) {
        this.node = node;
    }

    public MeasurePolicy measurePolicy() {
        return ((LayoutNode) node).measurePolicy;
    }
}
