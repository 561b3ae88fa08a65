package unnamed;

/** What a state holds to fill a node's background with: its brush. */
public final class BrushHolder {
    public final Brush brush;

    public BrushHolder(Brush brush) {
        this.brush = brush;
    }
}
