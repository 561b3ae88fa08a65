package unnamed;

/**
 * The offset part of a vertical slide: given the content's full height, the vertical offset the
 * content enters from (kind 22, slide in) or exits to (kind 23, slide out), as the wrapped offset
 * function computes it from that height.
 */
public final class SpecLambda implements ActionCallback {
    public final ActionCallback offset;
    public final int kind;

    public SpecLambda(ActionCallback offset, int kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object fullHeight) {
        switch (kind) {
            case 22:
            case 23:
                return offset.invoke(fullHeight);
            default:
                throw new IllegalStateException("SpecLambda kind " + kind);
        }
    }
}
