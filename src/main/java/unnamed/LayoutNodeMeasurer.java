/*
 * Measures a layout node on behalf of its coordinator. The four intrinsic queries defer to the
 * owner's measure policy. measure runs the base measurement, resets the usage of each child, then
 * applies the policy's result. measureBaseline flags alignment work, measures children with the
 * lookahead flag raised and caches the alignment line's value. All of these read and write state
 * through owner.node and the pass state it holds.
 */
package unnamed;

public final class LayoutNodeMeasurer extends MeasureBase {

    public LayoutNodeMeasurer(NodeCoordinator nodeHolder) {
        super(nodeHolder);
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        NodeOwner intrinsics = owner.node.owner();
        LayoutNode nodeCoordinator = (LayoutNode) intrinsics.node;
        // All four intrinsic methods share this shape: the owner's node is cast to LayoutNode, and
        // its chain holder and constraints go to the policy along with the given cross-axis size.
        return intrinsics.measurePolicy().maxIntrinsicHeight((NodeCoordinator) nodeCoordinator.chain.holder, nodeCoordinator.constraints(), width);
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        NodeOwner intrinsics = owner.node.owner();
        LayoutNode nodeCoordinator = (LayoutNode) intrinsics.node;
        return intrinsics.measurePolicy().maxIntrinsicWidth((NodeCoordinator) nodeCoordinator.chain.holder, nodeCoordinator.constraints(), height);
    }

    @Override
    public final int measureBaseline(AlignmentLineKey alignmentLine) {
        int intValue;
        ComposerStateHolder pass = owner.node.pass.state;

        AlignmentLineSolver solver = pass.solver;
        // While an alignment query is already running, no dirty flags are set. Otherwise a
        // lookahead measure marks the layout dirty and asks for relayout and lookahead only if the
        // solver is valid, while any other measuring state marks the request dirty.
        if (!pass.inAlignmentQuery) {
            MeasurePassState priPass = pass.pass;
            if (priPass.measuring == MeasureState.LookaheadMeasuring) {
                solver.dirtyLayout = true;
                if (solver.valid) {
                    priPass.layingOut = true;
                    priPass.lookaheadPending = true;
                }
            } else {
                solver.dirtyRequest = true;
            }
        }
        // Measure children while the lookahead state is marked as placing for alignment, then restore it
        LookaheadState laState = pass.node().lookahead;
        // A null here means no lookahead state existed, and the restore below then writes false
        // rather than an old value.
        Boolean laStatePrevState = laState != null ? laState.placingForAlignment : null;
        LookaheadState laState2 = pass.node().lookahead;
        if (laState2 != null) {
            laState2.placingForAlignment = true;
        }
        pass.measureChildren();
        LookaheadState laState3 = pass.node().lookahead;
        if (laState3 != null) {
            laState3.placingForAlignment = laStatePrevState != null ? laStatePrevState.booleanValue() : false;
        }
        // A line missing from the solver map yields Integer.MIN_VALUE, which is cached and
        // returned like any other value.
        Object obj = solver.alignmentLines.get(alignmentLine);
        if (obj != null) {
            intValue = ((Integer) obj).intValue();
        } else {
            intValue = Integer.MIN_VALUE;
        }
        alignmentLineCache.set(
                intValue,
                alignmentLine
        );

        return intValue;
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        NodeOwner intrinsics = owner.node.owner();
        LayoutNode nodeCoordinator = (LayoutNode) intrinsics.node;
        return intrinsics.measurePolicy().minIntrinsicHeight((NodeCoordinator) nodeCoordinator.chain.holder, nodeCoordinator.constraints(), width);
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        NodeOwner intrinsics = owner.node.owner();
        LayoutNode nodeCoordinator = (LayoutNode) intrinsics.node;
        return intrinsics.measurePolicy().minIntrinsicWidth((NodeCoordinator) nodeCoordinator.chain.holder, nodeCoordinator.constraints(), height);
    }

    @Override
    public final void markRemeasure() {
        ComposerStateHolder pass = owner.node.pass.state;
        pass.requestRemeasure();
    }

    @Override
    public final Placeable measure(long constraints) {
        // performMeasure runs first with the incoming constraints; only then are children reset
        // and the policy asked.
        performMeasure(constraints);
        NodeCoordinator holder = owner;

        HandlerTable handlerTable = holder
                .node
                .table();
        Object[] items = handlerTable.content;
        int size = handlerTable.size;
        // Visits only the first size entries of the table's backing array and marks each child
        // NotUsed before the policy measures.
        for (int i = 0; i < size; i++) {
            ((LayoutNode) (items[i]))
                    .pass
                    .state
                    .usage = UsageState.NotUsed;
        }

        LayoutNode nodeCoordinator = holder.node;
        // The policy gets this measurer, the node's own constraints and the incoming constraints;
        // its result is applied to this, which is then returned as the Placeable.
        applyMeasureResult(this, nodeCoordinator.measurePolicy.measure(
                this,
                nodeCoordinator.constraints(),
                constraints
        ));

        return this;
    }

}
