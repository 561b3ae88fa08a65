package unnamed;

/** A node that does its work through other nodes: the first of them is delegateHead, the others follow through child. */
public class DelegateChainNode extends ModifierNodeBase {
    public ModifierNodeBase delegateHead;
}
