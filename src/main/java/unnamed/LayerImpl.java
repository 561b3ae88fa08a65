package unnamed;

/** A layer with its transform: a 4x4 matrix (column-major) and whether it is the identity. */
public final class LayerImpl implements OwnedLayerRef {
    private final float[] matrix;
    public final boolean isIdentity;

    public LayerImpl(float[] matrix, boolean isIdentity) {
        this.matrix = matrix;
        this.isIdentity = isIdentity;
    }

    public float[] getMatrix() {
        return matrix;
    }
}
