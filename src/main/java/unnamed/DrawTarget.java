package unnamed;

/** What draws into a {@link CanvasState} (a {@link DrawScope}). */
public interface DrawTarget {
    CanvasState getCanvas();
}
