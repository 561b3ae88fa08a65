package unnamed;

import android.graphics.Canvas;

/**
 * The draw context of a draw scope: the canvas drawing goes to, the size of the area being drawn
 * (packed width/height floats) and the transform (a TransformOps whose owner is this context) that
 * moves and scales what is drawn. A transformed draw saves the canvas and the size, transforms,
 * draws, then restores both (LogFormat.restore).
 */
public class CacheCommitter {
    public Canvas canvas;
    public long size;
    public Object transform;

    public Canvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
