package unnamed;

/**
 * What a row-like layout asks its policy (FlowMeasurePolicy): where the items of a line go along
 * it (arrange), the constraints an item is measured with, an item's size along and across the
 * line, and the result that places a measured line.
 */
public interface RowColumnPolicy {
    void arrange(int totalSize, int[] sizes, int[] outPositions, MeasureScope scope);

    long createConstraints(int mainAxisMin, int crossAxisMax, int mainAxisMax, boolean fillAxis);

    int mainAxisSize(Placeable placeable);

    int crossAxisSize(Placeable placeable);

    MeasureResult measure(Placeable[] placeables, MeasureScope scope, int[] mainAxisPositions, int width, int height,
            int[] crossAxisOffsets, int startIndex, int endIndex, int lineIndex);
}
