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
}
