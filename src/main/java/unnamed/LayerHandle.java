package unnamed;

import android.graphics.Picture;

/** A recorded layer: the drawing it holds, played back by {@link LayerDrawing#drawLayer}. */
public final class LayerHandle {
    /** The recorded drawing, or null while nothing is recorded. */
    public Picture picture;
}
