/*
 * Node visitor whose behaviour is chosen by probeCount; it records what it finds in the shared
 * state holder, which must be set before invoke. Values 0 to 3 each keep a single node, while any
 * other value collects prefetch states into a list.
 */
package unnamed;

import java.util.List;

public final class TreeVisitorAction implements ActionCallback {
    public final int probeCount;
    
    public StopHolder state;

    public TreeVisitorAction(int probeCount) {
        this.probeCount = probeCount;
    }

    @Override
    public final Object invoke(Object arg) {
        int selector = this.probeCount;
        StopHolder currentState = this.state;
        switch (selector) {
            case 0:
            {
                TreeNode node = (TreeNode) arg;
                // Every node overwrites the holder, so after a full walk it holds the last node
                // visited.
                currentState.value = node;
                return Boolean.TRUE;
            }
            case 1:
            {
                DisplayNamed node2 = (DisplayNamed) arg;
                // The first node whose display string is "waiting" is stored and FALSE is
                // returned; every other node returns TRUE.
                if (ColorMath.valuesEqual(node2.toDisplayString(), "waiting")) {
                    currentState.value = node2;
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
            case 2:
            {
                PlaceholderNode node3 = (PlaceholderNode) arg;
                Object cur = currentState.value;
                // The null check keeps the first active placeholder; a holder that starts out
                // non-null is never changed.
                if (cur == null && node3.active) {
                    currentState.value = node3;
                }
                return Boolean.TRUE;
            }
            case 3:
            {
                TraversableNode node4 = (TraversableNode) arg;
                // A collapsed layout node is stored and FALSE is returned; other nodes return
                // TRUE.
                if (((LayoutNode) node4).info.isCollapsed) {
                    currentState.value = node4;
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
            default:
            {
                TraversableNode node5 = (TraversableNode) arg;
                PrefetchState prefetchState = ((TraversablePrefetchStateNode)node5).prefetchState;
                List list = (List) currentState.value;
                // The list is created on the first visit and added to after that, so three visits
                // give three states in visit order; each node's subtree is skipped.
                if (list == null) {
                    list = ArrayFactory.listOf(new PrefetchState[]{prefetchState});
                } else {
                    list.add(prefetchState);
                }
                currentState.value = list;
                return TraversalResult.SkipSubtreeAndContinueTraversal;
            }
        }
    }
}
