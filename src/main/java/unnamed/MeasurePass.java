package unnamed;

/**
 * The measure pass of a layout node as its alignment lines see it: the lines (alignmentLineSolver),
 * whether a layout is pending (for the lines too), whether the lines are being queried, how the
 * parent uses the node (usage) and the parent's delegate (parentDelegate, null where nothing set
 * it: this runtime measures a node within its parent's measure).
 */
public final class MeasurePass implements AlignmentOwner {
    private final LayoutNode node;
    public final AlignmentLineSolver alignmentLineSolver;
    public boolean layoutPending;
    public boolean layoutPendingForAlignment;
    public boolean queryingAlignment;
    public LayoutDelegate parentDelegate;
    public UsageState usage = UsageState.NotUsed;

    public MeasurePass(LayoutNode node) {
        this.node = node;
        this.alignmentLineSolver = new AlignmentLineSolver(this, 0);
    }

    @Override
    public NodeCoordinator getInnerCoordinator() {
        return node.inner;
    }

    /** Lays the children out again: the owner measures and places the node anew. */
    public void layoutChildren() {
        node.invalidate();
    }

    /** The node was placed by its parent. */
    public void onNodePlaced() {
        node.placed = true;
    }

    @Override
    public AlignmentOwner getParentOwner() {
        return node.parent != null ? node.parent.layoutDelegate.measurePass : null;
    }

    @Override
    public void requestMeasure() {
        node.requestRemeasure();
    }

    @Override
    public void requestLayout() {
        node.invalidate();
    }

    @Override
    public AlignmentLineSolver getAlignmentSolver() {
        return alignmentLineSolver;
    }

    @Override
    public void forEachChild(ChildAction action) {
        for (int i = 0; i < node.children.size(); i++) {
            action.invoke(node.children.get(i).layoutDelegate.measurePass);
        }
    }
}
