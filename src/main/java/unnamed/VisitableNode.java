package unnamed;

/** A node that runs its own visit: traversal gives what the visitor is handed. */
public interface VisitableNode {
    NodeVisit traversal();

    /** A pending visit of one node. */
    interface NodeVisit {
        boolean visit(NodeVisitor visitor);
    }
}
