package unnamed;

import android.graphics.Canvas;

/** The transform of a canvas: what is drawn after scaleBy is scaled. */
public final class Matrix {
    private final Canvas canvas;

    public Matrix(Canvas canvas) {
        this.canvas = canvas;
    }

    /** Scales by (scaleX, scaleY) around pivot (packed floats). */
    public void scaleBy(float scaleX, float scaleY, long pivot) {
        canvas.scale(scaleX, scaleY, PackedOffset.x(pivot), PackedOffset.y(pivot));
    }
}
