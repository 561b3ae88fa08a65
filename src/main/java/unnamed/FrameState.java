package unnamed;

/** Bounds of a frame in px (left, top, right, bottom); NaN on every side means no bounds yet. */
public final class FrameState {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FrameState(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The part of this rectangle inside other (empty, right below left or bottom below top, when they do not overlap). */
    public FrameState intersect(FrameState other) {
        return new FrameState(Math.max(left, other.left), Math.max(top, other.top),
                Math.min(right, other.right), Math.min(bottom, other.bottom));
    }

    /** Rectangles with the same sides are equal. */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FrameState)) {
            return false;
        }
        FrameState rect = (FrameState) other;
        return Float.compare(left, rect.left) == 0 && Float.compare(top, rect.top) == 0
                && Float.compare(right, rect.right) == 0 && Float.compare(bottom, rect.bottom) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(left);
        result = 31 * result + Float.hashCode(top);
        result = 31 * result + Float.hashCode(right);
        return 31 * result + Float.hashCode(bottom);
    }
}
