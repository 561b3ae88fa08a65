package unnamed;

/** The layout-node factory under the names the emitting code uses. */
public final class NodeFactories {
    private NodeFactories() {
    }

    public static final NodeFactory layoutNode = LayoutNode.FACTORY;
    public static final NodeFactory LAYOUT_NODE = layoutNode;
    public static final NodeFactory DEFAULT = layoutNode;
    public static final NodeFactory Constructor = layoutNode;
    public static final NodeFactory CONSTRUCTOR = layoutNode;
    public static final NodeFactory nodeFactory = layoutNode;
    public static final NodeFactory nodeConstructor = layoutNode;
    public static final NodeFactory FACTORY = layoutNode;
    public static final NodeFactory NODE_FACTORY = layoutNode;
    public static final NodeFactory constructor = layoutNode;
}
