package unnamed;

/** A node a LayoutMeasurable measures. */
public interface MeasurableNode {
}
