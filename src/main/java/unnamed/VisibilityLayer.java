package unnamed;

/**
 * Draws the rest of its level (the node's content, or the levels inside it) faded to alpha and
 * scaled by scale about the level's centre, clipped to the level's bounds when clip is set. Used
 * by the enter and exit transitions of animated visibility.
 */
public final class VisibilityLayer extends DrawingElement {
    public final float alpha;
    public final float scale;
    public final boolean clip;

    public VisibilityLayer(float alpha, float scale, boolean clip) {
        this.alpha = alpha;
        this.scale = scale;
        this.clip = clip;
    }

    /**
     * The canvas changes stay in force until the level restores its canvas after drawing its
     * content.
     */
    @Override
    public void draw(DrawScope scope) {
        if (clip) {
            scope.canvas.clipRect(0, 0, scope.width, scope.height);
        }
        if (alpha < 1.0f) {
            int value = Math.round(Math.max(0.0f, alpha) * 255.0f);
            scope.canvas.saveLayerAlpha(0, 0, scope.width, scope.height, value);
        }
        if (scale != 1.0f) {
            scope.canvas.scale(scale, scale, scope.width / 2.0f, scope.height / 2.0f);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof VisibilityLayer)) {
            return false;
        }
        VisibilityLayer o = (VisibilityLayer) other;
        return o.alpha == alpha && o.scale == scale && o.clip == clip;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(alpha) * 31 + Float.hashCode(scale)) * 31 + Boolean.hashCode(clip);
    }
}
