package unnamed;

/**
 * A modifier node that delegates to other nodes: they hang from childHead, linked through child,
 * and act at this node's place in the chain.
 */
public class NodeContainer extends ModifierNodeBase {
    public ModifierNodeBase childHead;
}
