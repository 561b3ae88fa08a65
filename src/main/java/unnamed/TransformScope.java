package unnamed;

/**
 * What a layer block sets for a layer: the size it draws at (packed floats; unspecified is the
 * NaN pair), the density and font scale it sees, the scale and alpha it applies and the origin
 * it scales around (packed, see TransformOrigin). n, N, o0 and j0 set alpha, scaleX, scaleY and
 * the origin under the obfuscated build's names. A block may also move the layer along x
 * (setHorizontal) or y (setVertical), in px, and clip it to its bounds (setEnabled).
 */
public final class TransformScope {
    public long size;
    public float density;
    public float fontScale;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float alpha = 1.0f;
    public long transformOrigin = TransformOrigin.Center;
    public float translationX;
    public float translationY;
    public boolean clip;

    public void n(float alpha) {
        this.alpha = alpha;
    }

    public void N(float scaleX) {
        this.scaleX = scaleX;
    }

    public void o0(float scaleY) {
        this.scaleY = scaleY;
    }

    public void j0(long transformOrigin) {
        this.transformOrigin = transformOrigin;
    }

    public void setHorizontal(float translationX) {
        this.translationX = translationX;
    }

    public void setVertical(float translationY) {
        this.translationY = translationY;
    }

    public void setEnabled(boolean clip) {
        this.clip = clip;
    }
}
