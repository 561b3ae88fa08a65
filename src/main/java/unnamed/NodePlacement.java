package unnamed;

/**
 * The scope a placement block runs in: the parent's direction and width, for the
 * direction-aware placing helpers of {@link LayoutPlacement}.
 */
public final class NodePlacement extends LayoutPlacement {
    private final LayoutDirection direction;
    private final int width;

    public NodePlacement(LayoutDirection direction, int width) {
        this.direction = direction;
        this.width = width;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return direction;
    }

    @Override
    public int getWidth() {
        return width;
    }

    /** Places {@code placeable} at (x, y), mirrored in a right-to-left parent. */
    public void place(Placeable placeable, int x, int y) {
        LayoutPlacement.placeInLayoutDirection(this, placeable, x, y);
    }
}
