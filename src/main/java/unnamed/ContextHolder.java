package unnamed;

/**
 * Callbacks that give back a captured value, picked by kind.
 * <ul>
 * <li>1: the key of a lazy list's single item (HeaderNode.showHeader): value, whatever the
 * index.</li>
 * </ul>
 */
public final class ContextHolder implements ActionCallback {
    public final int kind;
    public Object value;

    public ContextHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        switch (kind) {
            case 1:
                return value;
            default:
                throw new IllegalStateException("ContextHolder kind " + kind);
        }
    }

    /** The view that hosts node (the owner of its layout node); node must be attached. */
    public static android.view.View requireView(OwnerNode node) {
        LayoutNode layoutNode = node.layoutNode;
        if (layoutNode == null || layoutNode.owner == null) {
            throw new IllegalStateException("Cannot get the view of a node that is not attached");
        }
        return (android.view.View) layoutNode.owner;
    }
}
