package unnamed;

/**
 * The properties of a graphics layer, which a layer block (Layers.graphicsLayer) sets. As a
 * modifier element it draws the rest of its level (the node's content, or the levels inside it)
 * scaled by scaleX and scaleY about the level's centre; the canvas change stays in force until
 * the level restores its canvas after drawing its content.
 */
public final class LayerScope extends DrawingElement {
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    @Override
    public void draw(DrawScope scope) {
        if (scaleX != 1.0f || scaleY != 1.0f) {
            scope.canvas.scale(scaleX, scaleY, scope.width / 2.0f, scope.height / 2.0f);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LayerScope)) {
            return false;
        }
        LayerScope o = (LayerScope) other;
        return o.scaleX == scaleX && o.scaleY == scaleY;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(scaleX) * 31 + Float.hashCode(scaleY);
    }
}
