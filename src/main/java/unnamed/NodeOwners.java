package unnamed;

/** The owner (the compose view) of layout nodes. */
public final class NodeOwners {
    private NodeOwners() {
    }

    /** The owner node is attached to; a node that is not attached has none. */
    public static LayoutOwner requireOwner(LayoutNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return node.owner;
    }
}
