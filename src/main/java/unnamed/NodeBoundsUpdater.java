package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * The accessibility side of the host view: its semantics nodes by id with their bounds, the node
 * infos of the accessibility-focused node (start) and of the input-focused node (end), and the
 * scroll ranges last reported per node. When a node scrolls, those bounds are refreshed and the
 * node's subtree is announced as changed.
 */
public final class NodeBoundsUpdater {
    public final View view;
    /** The id of the root semantics node, which accessibility sees as the host view itself. */
    private final int rootId;
    private final Map<Integer, StateOwnerPair> semanticsNodes = new HashMap<>();
    /** The virtual id of the accessibility-focused node, and its node info (or null). */
    public int startKey = Integer.MIN_VALUE;
    public InfoHolder startInfo;
    /** The virtual id of the input-focused node, and its node info (or null). */
    public int endKey = Integer.MIN_VALUE;
    public InfoHolder endInfo;
    /** The horizontal and vertical scroll ranges last reported, by virtual id. */
    public final Map<Integer, ValueRef> startMap = new HashMap<>();
    public final Map<Integer, ValueRef> endMap = new HashMap<>();

    public NodeBoundsUpdater(View view, int rootId) {
        this.view = view;
        this.rootId = rootId;
    }

    /** The semantics nodes with their bounds, by virtual id. */
    public Map nodeMap() {
        return semanticsNodes;
    }

    /** The same map as nodeMap(). */
    public Map semanticsNodes() {
        return nodeMap();
    }

    /** The virtual id accessibility uses for a semantics node id: the root is the host view (-1). */
    public int indexOf(int id) {
        return id == rootId ? View.NO_ID : id;
    }

    /** The node's bounds on screen: its bounds in the view, moved by the view's place on screen. */
    public Rect boundsOf(StateOwnerPair pair) {
        Rect bounds = new Rect(pair.presenter);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        bounds.offset(location[0], location[1]);
        return bounds;
    }

    /** Tells accessibility that the node's subtree changed (its content moved). */
    public void applyBounds(NodeInfo node) {
        ViewParent parent = view.getParent();
        if (parent == null || !view.isAttachedToWindow()) {
            return;
        }
        AccessibilityEvent event = new AccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setPackageName(view.getContext().getPackageName());
        event.setSource(view, indexOf(node.id));
        event.setContentChangeTypes(AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE);
        parent.requestSendAccessibilityEvent(view, event);
    }
}
