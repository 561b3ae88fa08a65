package unnamed;

/**
 * The lookahead pass of a layout node (LayoutNodeMeasurer reads it): whether its alignment lines
 * are being queried, the state of the pass, its alignment lines (solver) and how the parent uses
 * the node. There is no lookahead pass in this runtime, so it measures and lays out as the node's
 * own pass does.
 */
public final class ComposerStateHolder implements AlignmentOwner {
    private final LayoutNode node;
    public boolean inAlignmentQuery;
    public final MeasurePassState pass = new MeasurePassState();
    public final AlignmentLineSolver solver;
    public UsageState usage = UsageState.NotUsed;

    public ComposerStateHolder(LayoutNode node) {
        this.node = node;
        this.solver = new AlignmentLineSolver(this, 1);
    }

    public LayoutNode node() {
        return node;
    }

    /** Measures the children again: the owner measures the node anew. */
    public void measureChildren() {
        node.invalidate();
    }

    public void requestRemeasure() {
        node.requestRemeasure();
    }

    @Override
    public NodeCoordinator getInnerCoordinator() {
        return node.inner;
    }

    @Override
    public AlignmentOwner getParentOwner() {
        return node.parent != null ? node.parent.layoutDelegate.state : null;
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
        return solver;
    }

    @Override
    public void forEachChild(ChildAction action) {
        for (int i = 0; i < node.children.size(); i++) {
            action.invoke(node.children.get(i).layoutDelegate.state);
        }
    }
}
