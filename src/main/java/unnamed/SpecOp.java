package unnamed;

/**
 * Offset functions of slide transitions. Kind 21: the offset is the content's full extent (the
 * argument itself), so the content slides in from, or out to, just outside its bounds.
 */
public final class SpecOp implements ActionCallback {
    public final int kind;

    public SpecOp(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object fullExtent) {
        if (kind != 21) {
            throw new IllegalStateException("SpecOp kind " + kind);
        }
        return fullExtent;
    }
}
