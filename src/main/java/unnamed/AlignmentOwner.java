package unnamed;

/**
 * What keeps a node's alignment lines (its measure or lookahead pass): the inner level they are
 * read from, the owner of the parent node, the requests that measure or lay the node out again,
 * its AlignmentLineSolver, and the owners of its children (forEachChild hands each to action).
 */
public interface AlignmentOwner {
    NodeCoordinator getInnerCoordinator();

    AlignmentOwner getParentOwner();

    void requestMeasure();

    void requestLayout();

    AlignmentLineSolver getAlignmentSolver();

    void forEachChild(ChildAction action);
}
