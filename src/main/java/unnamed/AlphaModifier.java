package unnamed;

/**
 * Draws the rest of the node (at this element's level) with an opacity: what a graphics layer
 * with an alpha does. The layer ends with the level, as clipping does.
 */
public final class AlphaModifier extends DrawingElement {
    public final float alpha;

    public AlphaModifier(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public void draw(DrawScope scope) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        scope.canvas.saveLayerAlpha(0, 0, scope.width, scope.height, a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlphaModifier && ((AlphaModifier) other).alpha == alpha;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(alpha);
    }
}
