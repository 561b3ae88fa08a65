package unnamed;

/**
 * A node that other nodes of the tree find by its key (getPayload): a traversal from a node visits
 * the nodes below it with the same key.
 */
public interface TraversableNode {
    Object getPayload();
}
