package unnamed;

/**
 * Modifier element that puts a TraversablePrefetchStateNode with the lazy layout's prefetch state
 * on the node, so nested lazy layouts can find it.
 */
public final class TraversalElement extends BaseModifier {
    public PrefetchState prefetchState;

    /** The node this element creates. */
    public TraversablePrefetchStateNode create() {
        TraversablePrefetchStateNode node = new TraversablePrefetchStateNode();
        node.prefetchState = prefetchState;
        return node;
    }
}
