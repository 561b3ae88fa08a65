package unnamed;

/**
 * A node that other nodes of the tree find by its key (a traversable node): getNodeName is the
 * key, the same for every node of one kind, so that nested lazy layouts find the prefetch state
 * nodes of their ancestors.
 */
public interface PrefetchStateNode extends TraversableNode {
    Object getNodeName();

    @Override
    default Object getPayload() {
        return getNodeName();
    }
}
