package unnamed;

/**
 * A two-axis alignment by bias, for a box's children: (-1, -1) is the top start corner, (0, 0)
 * the centre, (1, 1) the bottom end corner. The position is packed x high, y low.
 */
public final class AlignmentPair {
    public final float horizontalBias;
    public final float verticalBias;

    public AlignmentPair(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /** Position of a child of {@code size} in {@code space} (both packed width high, height low). */
    public long align(long size, long space, LayoutDirection direction) {
        float h = direction == LayoutDirection.Ltr ? horizontalBias : -horizontalBias;
        int x = Math.round((IntSize.width(space) - IntSize.width(size)) / 2f * (1 + h));
        int y = Math.round((IntSize.height(space) - IntSize.height(size)) / 2f * (1 + verticalBias));
        return IntSize.pack(x, y);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignmentPair && ((AlignmentPair) other).horizontalBias == horizontalBias
                && ((AlignmentPair) other).verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }

    @Override
    public String toString() {
        return "AlignmentPair(" + horizontalBias + ", " + verticalBias + ")";
    }
}
