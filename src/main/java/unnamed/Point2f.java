package unnamed;

/**
 * Modifier element holding two float values that are copied into a {@link MinimumSizeNode}.
 */
final class Point2f extends NodeElementAdapter {
    /** Horizontal value, copied to the node's minWidth */
    public float x;
    /** Vertical value, copied to the node's minHeight */
    public float y;

    @Override
    public final boolean equals(Object object) {
        if (object instanceof Point2f) {
            Point2f other = (Point2f) object;
            return DpHelpers.c(x, other.x) && DpHelpers.c(y, other.y);
        }
        return false;
    }

    @Override
    public final ModifierNodeBase f() {
        // Builds a fresh node. g updates an existing one, and both must copy the same two fields.
        float width = this.x;
        float height = this.y;
        MinimumSizeNode data = new MinimumSizeNode();
        data.minWidth = width;
        data.minHeight = height;
        return data;
    }

    @Override
    public final void g(ModifierNodeBase node) {
        // The node passed in must be the one f created, or this cast throws ClassCastException.
        MinimumSizeNode noteModifier = (MinimumSizeNode) node;
        noteModifier.minWidth = this.x;
        noteModifier.minHeight = this.y;
    }

    @Override
    public final int hashCode() {
        // Combined as 31 * hash(x) + hash(y), so swapping x and y changes the hash.
        int result = Float.hashCode(this.x);
        return Float.hashCode(this.y) + result * 31;
    }

    public Point2f() {}
}
