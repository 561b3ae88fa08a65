package unnamed;

/**
 * The measured cells of a grid's two ends and the area each end is placed in ({@link OffsetAction}
 * kind 0 places the start cells, any other kind the end cells).
 */
public final class Grid {
    public Cell[] startCells;
    public int startX;
    public int startY;
    public Cell[] endCells;
    public int endX;
    public int endY;
}
