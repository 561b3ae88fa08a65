/*
 * Keeps a tree where primaryChild is the child chosen for the current event and secondaryChild is
 * a fallback path. updateChild re-chooses the primary child for each event, activates and feeds
 * the newly chosen branch and detaches the branch that lost. The other chain methods recurse down
 * one or both links.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ChainedNode extends ModifierNodeBase implements TraversableNode, SizeAwareNode {
    public BugReportGenerator payload;
    public ChainedNode primaryChild;
    public ChainedNode secondaryChild;
    public long timestamp;

    @Override
    public final void setTimestamp(long j) {
        this.timestamp = j;
    }

    @Override
    public final void clearChildren() {
        this.secondaryChild = null;
        this.primaryChild = null;
    }

    /**
     * Descends through primaryChild when present, otherwise secondaryChild. A node with neither
     * child ends the recursion with false.
     */
    public final boolean isActiveInChain() {
        ChainedNode primaryChild = this.primaryChild;
        if (primaryChild == null) {
            ChainedNode secondaryChild = this.secondaryChild;
            if (secondaryChild != null) {
                return secondaryChild.isActiveInChain();
            }
            return false;
        }

        return primaryChild.isActiveInChain();
    }

    /**
     * Opposite preference to isActiveInChain: follows secondaryChild first, then primaryChild, and
     * does nothing at a leaf.
     */
    public final void activateChain() {
        ChainedNode secondaryChild = this.secondaryChild;
        if (secondaryChild == null) {
            ChainedNode primaryChild = this.primaryChild;
            if (primaryChild != null) {
                primaryChild.activateChain();
                return;
            }
            return;
        }
        secondaryChild.activateChain();
    }

    /**
     * Recurses into both children, secondary first, but afterwards clears only primaryChild, so
     * the secondary link survives.
     */
    public final void detachChain() {
        ChainedNode secondaryChild = this.secondaryChild;
        if (secondaryChild != null) {
            secondaryChild.detachChain();
        }
        ChainedNode primaryChild = this.primaryChild;
        if (primaryChild != null) {
            primaryChild.detachChain();
        }
        this.primaryChild = null;
    }

    /**
     * Keeps the current primary child if the event position lies inside it. Otherwise, when node
     * is attached, a NodeSearchTask walks the descendants and leaves its match, or null, in the
     * StopHolder.
     */
    public final void updateChild(ChainEvent event) {
        ChainedNode chainedNode;
        ChainedNode primaryChild = this.primaryChild;

        if (primaryChild != null && CoroutineBuilders.containsPosition(primaryChild, Helpers.positionOf(event))) {
            chainedNode = primaryChild;
        } else {
            if (!node.attached) {
                chainedNode = null;
            } else {
                StopHolder holder = new StopHolder();
                NodeSearchTask iterator = new NodeSearchTask(0);
                iterator.result = holder;
                iterator.origin = this;
                iterator.event = event;
                // Orders the stores into the task before it is handed to traverseDescendants.
                VarHandle.storeStoreFence();
                VelocityUtils.traverseDescendants(this, iterator);
                chainedNode = (ChainedNode) holder.value;
            }

        }

        // A first match is activated and fed the event while the secondary path is detached. A
        // lost match hands the event to the secondary path and detaches the old primary. A
        // replaced match activates the new one and detaches the old. An unchanged match, or no
        // match either time, just forwards the event.
        if (chainedNode != null && primaryChild == null) {
            chainedNode.activateChain();
            chainedNode.updateChild(event);
            ChainedNode chainedNode2 = this.secondaryChild;
            if (chainedNode2 != null) chainedNode2.detachChain();
        } else if (chainedNode == null && primaryChild != null) {
            ChainedNode chainedNode2 = this.secondaryChild;
            if (chainedNode2 != null) {
                chainedNode2.activateChain();
                chainedNode2.updateChild(event);
            }

            primaryChild.detachChain();
        } else if (!ColorMath.valuesEqual(chainedNode, primaryChild)) {
            if (chainedNode != null) {
                chainedNode.activateChain();
                chainedNode.updateChild(event);
            }
            if (primaryChild != null) {
                primaryChild.detachChain();
            }
        } else if (chainedNode != null) {
            chainedNode.updateChild(event);
        } else {
            ChainedNode chainedNode2 = this.secondaryChild;
            if (chainedNode2 != null) chainedNode2.updateChild(event);
        }

        // Recorded after the transition so the next event compares against this choice.
        this.primaryChild = chainedNode;
    }

    public final void releaseChain() {
        ChainedNode chainedNode = this.secondaryChild;
        if (chainedNode == null) {
            ChainedNode chainedNode2 = this.primaryChild;
            if (chainedNode2 != null) {
                chainedNode2.releaseChain();
                return;
            }
            return;
        }
        chainedNode.releaseChain();
    }

    @Override
    public final Object getPayload() {
        return this.payload;
    }


}
