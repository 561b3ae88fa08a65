package unnamed;

/** How a LayoutMeasurable places what it measured. */
public interface PlacementRule {
}
