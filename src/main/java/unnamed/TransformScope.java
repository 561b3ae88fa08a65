package unnamed;

/**
 * What a layer block sets for a layer: the size it draws at (packed floats; unspecified is the
 * NaN pair), the density and font scale it sees, and the scale it applies.
 */
public final class TransformScope {
    public long size;
    public float density;
    public float fontScale;
    public float scaleX;
    public float scaleY;
}
