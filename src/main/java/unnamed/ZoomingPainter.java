/*
 * LayerPainter that draws a captured layer (drawer) translated so it lines up with painter's
 * position relative to the coordinates in painterRef. It can divide by an integer factor i and
 * undo the callback's scale. What is left over after snapping is kept in offsetX and offsetY, and
 * getCachedValue reuses one TransformScope, resetting it each time it is fetched.
 */
package unnamed;

public final class ZoomingPainter implements LayerPainter {
    public LayerHandle drawer;
    public ValueWriter paint;
    public Holder painterRef;
    public float offsetX;
    public float offsetY;
    public TransformScope cachedValue;

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void draw(DrawScope scope, Density density, Coordinates painter, ActionCallback callback, int i) {
        scope.getClass();
        density.getClass();
        // Nothing is drawn when painter or the coordinates in painterRef are missing.
        if (painter == null) {
            return;
        }
        Coordinates other = (Coordinates) this.painterRef.getValue();
        if (other != null) {
            long offset;
            try {
                // If positionOf throws, the offset is taken from the difference of both root
                // positions instead.
                offset = other.positionOf(painter, 0L);
            } catch (Exception e) {
                offset = Flag.subtract(painter.toRoot(0L), other.toRoot(0L));
            }
            // A SizedDensity supplies its own size; otherwise the scope's size is used.
            SizedDensity sizedDensity = density instanceof SizedDensity ? (SizedDensity) density : null;
            long size = sizedDensity != null ? sizedDensity.size : scope.getSize();
            CacheCommitter committer = scope.getDrawContext();
            long savedSize = committer.getSize();
            // The canvas is saved here, and the finally block passes committer and savedSize to
            // LogFormat.restore whether or not drawing throws.
            committer.getCanvas().save();
            try {
                TransformOps transform = (TransformOps) committer.transform;
                if (callback != null) {
                    TransformScope cachedValue = getCachedValue();
                    transform.getClass();
                    // An unspecified size falls back to the draw context's own size.
                    cachedValue.size = size == 9205357640488583168L ? ((CacheCommitter) transform.owner).getSize() : size;
                    cachedValue.density = density.getDensity();
                    cachedValue.fontScale = density.getFontScale();
                    callback.invoke(cachedValue);
                    // Inverts the callback's scale so the layer is drawn unscaled, for example
                    // scale 2 becomes 0.5. A zero scale skips this to avoid dividing by zero.
                    float scaleX = cachedValue.scaleX;
                    float scaleY = cachedValue.scaleY;
                    if (scaleX != 0.0f && scaleY != 0.0f) {
                        transform.scale(1.0f / scaleX, 1.0f / scaleY, 0L);
                    }
                }
                // For i > 1 the offset is divided by i and snapped to the nearest even pixel, and
                // the remainder times i goes into offsetX and offsetY. For example, x 13 with i 2
                // gives 6.5, snapped to 6, so offsetX is 1.
                if (i > 1) {
                    float factor = i;
                    float inverse = 1.0f / factor;
                    float scaledX = Float.intBitsToFloat((int) (offset >> 32)) * inverse;
                    float scaledY = Float.intBitsToFloat((int) (offset & 4294967295L)) * inverse;
                    float snappedX = (int) ((float) Math.rint(scaledX * 0.5f)) * 2.0f;
                    float snappedY = (int) ((float) Math.rint(0.5f * scaledY)) * 2.0f;
                    this.offsetX = (scaledX - snappedX) * factor;
                    this.offsetY = (scaledY - snappedY) * factor;
                    transform.translate(-snappedX, -snappedY);
                    transform.scale(inverse, inverse, 0L);
                } else {
                    // Without a factor the full offset is translated and no remainder is kept.
                    this.offsetX = 0.0f;
                    this.offsetY = 0.0f;
                    transform.translate(-Float.intBitsToFloat((int) (offset >> 32)), -Float.intBitsToFloat((int) (offset & 4294967295L)));
                }
                LayerDrawing.drawLayer(scope, this.drawer);
            } finally {
                LogFormat.restore(committer, savedSize);
            }
        }
    }

    @Override
    public final float getOffsetX() {
        return this.offsetX;
    }

    @Override
    public final float getOffsetY() {
        return this.offsetY;
    }

    /**
     * Resets size, density, fontScale and scale on each call so values from an earlier callback do
     * not carry over.
     */
    public final TransformScope getCachedValue() {
        TransformScope cached = this.cachedValue;
        if (cached != null) {
            cached.size = 9205357640488583168L;
            cached.density = 1.0f;
            cached.fontScale = 1.0f;
            cached.scaleX = 1.0f;
            cached.scaleY = 1.0f;
            int mode = LayerDefaults.mode;
            long center = TransformOrigin.Center;
            return cached;
        }
        TransformScope created = new TransformScope();
        created.size = 9205357640488583168L;
        created.density = 1.0f;
        created.fontScale = 1.0f;
        created.scaleX = 1.0f;
        created.scaleY = 1.0f;
        int mode = LayerDefaults.mode;
        long center = TransformOrigin.Center;
        this.cachedValue = created;
        return created;
    }
}
