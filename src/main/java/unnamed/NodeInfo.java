package unnamed;

/** A layout node as the semantics and focus code see it: its semantics id and its modifier-node chain. */
public final class NodeInfo {
    public final int id;
    public final NodeSequence nodeChain = new NodeSequence();

    public NodeInfo(int id) {
        this.id = id;
    }
}
