package unnamed;

/** An offset in px from a rest position that snaps back to rest once it is within threshold of it. */
public final class OffsetTracker {
    public float offset;
    public float threshold;

    /** Puts the offset back at rest. */
    public void settle() {
        this.offset = 0.0F;
    }
}
