package unnamed;

/** The layer a draw records into (a CanvasState's draw state). */
public interface TransformMatrix {
}
