package unnamed;

/** A measured item of a grid, placed by {@link OffsetAction}; x and y are its measured extent. */
public abstract class Cell extends Placeable {
    public int x;
    public int y;
}
