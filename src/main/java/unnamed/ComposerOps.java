package unnamed;

/**
 * The node factory the layout emission of BugReportGenerator hands the composer while it is
 * inserting: it makes a plain layout node.
 */
public final class ComposerOps {
    public static final NodeFactory UPDATE = NodeFactories.layoutNode;

    private ComposerOps() {
    }
}
