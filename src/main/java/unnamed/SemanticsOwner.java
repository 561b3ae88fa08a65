package unnamed;

/**
 * The semantics of a view's node tree, seen from its root layout node. This runtime builds no
 * semantics tree (see {@link NodeSemantics}), so the layout nodes stand for themselves.
 */
public final class SemanticsOwner {
    private final LayoutNode root;

    public SemanticsOwner(LayoutNode root) {
        this.root = root;
    }

    public LayoutNode rootNode() {
        return this.root;
    }
}
