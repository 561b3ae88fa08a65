package unnamed;

/** What a subtree visit calls for each node it reaches (true: skip the rest below that node). */
public interface NodeVisitor {
    boolean visit(ModifierNodeBase node);
}
