package unnamed;

/** The host a layout-node tree lives in (the compose view): density, direction, redraw. */
public interface LayoutOwner {
    float getDensity();

    LayoutDirection getNodeLayoutDirection();

    /** A node's size, placement or drawing changed; measure and draw again. */
    void onNodeInvalidated(LayoutNode node);
}
