package unnamed;

/**
 * Where a laid-out node is: its size, its position in the root (the compose view) and the
 * coordinates of its parent. Read when asked, so they follow the node's latest layout.
 */
public final class LayoutCoordinates {
    public final LayoutNode layoutNode;

    public LayoutCoordinates(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    /** The size in px, packed as width in the high 32 bits and height in the low 32 bits. */
    public long getSize() {
        return IntSize.pack(layoutNode.getWidth(), layoutNode.getHeight());
    }

    /** The parent node's coordinates, or null for the root. */
    public LayoutCoordinates getParent() {
        return layoutNode.parent != null ? new LayoutCoordinates(layoutNode.parent) : null;
    }

    /**
     * The root position of the point {@code local} (packed float x/y, in this node) as a packed
     * float pair: x in the high 32 bits, y in the low 32 bits.
     */
    public long getPosition(long local) {
        float x = Float.intBitsToFloat((int) (local >> 32));
        float y = Float.intBitsToFloat((int) local);
        for (LayoutNode node = layoutNode; node != null; node = node.parent) {
            x += node.outer.x;
            y += node.outer.y;
            if (node.parent != null) {
                // Levels of the parent between its outer level and the one holding its children.
                for (NodeCoordinator level = node.parent.outer; level.wrapped != null; level = level.wrapped) {
                    x += level.wrapped.x;
                    y += level.wrapped.y;
                }
            }
        }
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
