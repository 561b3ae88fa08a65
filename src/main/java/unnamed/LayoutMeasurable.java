/*
 * Contract for measuring from three nodes, an orientation, a packed size and a placement rule into
 * a packed long result, plus access to the layout's details.
 */
package unnamed;

public interface LayoutMeasurable {
    long measureSize(MeasurableNode first, MeasurableNode second, LayoutOrientation orientation, long packedSize, MeasurableNode third, PlacementRule rule);

    LayoutDetails getLayoutInfo();
}
