package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** The accessibility node info last given out for a node, kept so its bounds can be refreshed. */
public final class InfoHolder {
    public final AccessibilityNodeInfo node;

    public InfoHolder(AccessibilityNodeInfo node) {
        this.node = node;
    }
}
