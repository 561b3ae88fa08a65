package unnamed;

/** A pointer element found under a touch, with the level (and so the size) it acts at. */
public final class HitTarget {
    public final PointerElement element;
    public final NodeCoordinator coordinator;
    /** Where the touch went down, in px in the level's coordinates (set by the hit test). */
    public float x;
    public float y;

    public HitTarget(PointerElement element, NodeCoordinator coordinator) {
        this.element = element;
        this.coordinator = coordinator;
    }
}
