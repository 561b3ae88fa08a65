package unnamed;

/**
 * Draws a recorded layer into a draw scope, lined up with the coordinates of the node it
 * paints for ({@code painter}); {@code callback} may configure a {@link TransformScope} first,
 * and {@code i} is the downscale factor (1 for none). The offsets are what is left over after
 * snapping to the downscaled pixel grid.
 */
public interface LayerPainter {
    boolean isEnabled();

    void draw(DrawScope scope, Density density, Coordinates painter, ActionCallback callback, int i);

    float getOffsetX();

    float getOffsetY();
}
