package unnamed;

/** How a drawn layer is moved and scaled (its offsets in pixels and its scale factor). */
public final class LayerTransform {
    public float offsetX;
    public float offsetY;
    public float scale = 1.0f;

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }
}
