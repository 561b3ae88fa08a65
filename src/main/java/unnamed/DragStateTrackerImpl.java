package unnamed;

/** A DragStateTracker whose layout and viewport size are set by its owner after each layout pass. */
public final class DragStateTrackerImpl extends DragStateTracker {
    public Layout layoutInfo;
    public float viewport;

    @Override
    public Layout layout() {
        return this.layoutInfo;
    }

    @Override
    public float viewportSize() {
        return this.viewport;
    }
}
