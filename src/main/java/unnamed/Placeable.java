package unnamed;

/**
 * A measured layout that its parent places. Positions are packed as x in the high 32 bits and y
 * in the low 32 bits, relative to the parent's content.
 */
public abstract class Placeable {
    public int width;
    public int height;

    /** Offset between where the parent asks to place this and where it lands; 0 here. */
    public long apparentOffset;

    /** The size along a row's main axis: the width. */
    public int getMainAxisSize() {
        return width;
    }

    /** The size across a row: the height. */
    public int getCrossAxisSize() {
        return height;
    }

    /** Places this at {@code position}; {@code layerBlock} (a graphics layer setup) is unused. */
    public abstract void placeAt(long position, float zIndex, Object layerBlock);
}
