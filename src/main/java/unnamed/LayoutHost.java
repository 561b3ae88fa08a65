package unnamed;

/** A host with two counted item sets and the density it lays them out in (TaskCallable kind 28). */
public final class LayoutHost {
    public final AnimationSpecHolder primary;
    public final AnimationSpecHolder secondary;
    /** Null until the host knows its density. */
    public volatile DensityInfo density;

    public LayoutHost(AnimationSpecHolder primary, AnimationSpecHolder secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
