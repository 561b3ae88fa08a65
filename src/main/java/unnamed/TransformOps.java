package unnamed;

import android.graphics.Canvas;

/** The transform of a draw context ({@link #owner}, a CacheCommitter): moves and scales its canvas. */
public final class TransformOps {
    public final Object owner;

    public TransformOps(Object owner) {
        this.owner = owner;
    }

    private Canvas canvas() {
        return ((CacheCommitter) owner).getCanvas();
    }

    /** Scales by (scaleX, scaleY) around {@code pivot} (packed floats). */
    public void scale(float scaleX, float scaleY, long pivot) {
        canvas().scale(scaleX, scaleY, PackedOffset.x(pivot), PackedOffset.y(pivot));
    }

    public void translate(float dx, float dy) {
        canvas().translate(dx, dy);
    }
}
