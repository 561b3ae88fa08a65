package unnamed;

import android.graphics.Canvas;

/**
 * The canvas a draw goes to (getDrawCanvas), the transform over it (surface), the size of the
 * area drawn (saveState returns it, restore puts it back) and the layer being drawn into
 * (getDrawState).
 */
public final class CanvasState {
    private final Canvas drawCanvas;
    public final Matrix surface;
    private long size;
    private TransformMatrix drawState;

    public CanvasState(Canvas drawCanvas, long size) {
        this.drawCanvas = drawCanvas;
        this.size = size;
        this.surface = new Matrix(drawCanvas);
    }

    public Canvas getDrawCanvas() {
        return drawCanvas;
    }

    public TransformMatrix getDrawState() {
        return drawState;
    }

    public void setDrawState(TransformMatrix drawState) {
        this.drawState = drawState;
    }

    public long saveState() {
        return size;
    }

    public void restore(long size) {
        this.size = size;
    }
}
