package unnamed;

/** Semantics helpers of modifier nodes. */
public final class SemanticsUtils {
    private SemanticsUtils() {
    }

    /**
     * Asks for the node's semantics to be read again: the window reads them from the layout nodes
     * when it next draws, so the node's layout node is invalidated.
     */
    public static void invalidateSemantics(ModifierNodeBase node) {
        if (node.layoutNode != null) {
            node.layoutNode.invalidate();
        }
    }
}
