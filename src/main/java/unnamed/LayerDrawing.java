package unnamed;

/** Plays recorded layers back into a draw scope. */
public final class LayerDrawing {
    private LayerDrawing() {
    }

    /** Draws what {@code layer} recorded at the scope's current transform; nothing if empty. */
    public static void drawLayer(DrawScope scope, LayerHandle layer) {
        if (layer != null && layer.picture != null) {
            scope.canvas.drawPicture(layer.picture);
        }
    }
}
