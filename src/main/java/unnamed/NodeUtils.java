package unnamed;

import android.view.View;

/**
 * Helpers for modifier nodes that reach their layout node. An instance is the density holder a
 * node hands out (requireDensityHolder): the density of the view its layout node lives in.
 */
public final class NodeUtils {
    public final ScreenDensity density;

    private NodeUtils(ScreenDensity density) {
        this.density = density;
    }

    /** Asks the node's layout node to be drawn again; a node that is not attached is skipped. */
    public static void invalidateDraw(ModifierNodeBase node) {
        LayoutNode layoutNode = node.layoutNode;
        if (layoutNode != null) {
            layoutNode.invalidate();
        }
    }

    /**
     * The density of the view that hosts the node (its dp to px factor, and the font scale of the
     * view's configuration). The node must be attached.
     */
    public static NodeUtils requireDensityHolder(ModifierNodeBase node) {
        LayoutNode layoutNode = node.layoutNode;
        if (layoutNode == null || layoutNode.owner == null) {
            throw new IllegalStateException("Cannot get the density of a node that is not attached");
        }
        LayoutOwner owner = layoutNode.owner;
        return new NodeUtils(new ScreenDensity() {
            @Override
            public float getDensity() {
                return owner.getDensity();
            }

            @Override
            public float getFontScale() {
                return owner instanceof View ? ((View) owner).getResources().getConfiguration().fontScale : 1.0f;
            }
        });
    }
}
