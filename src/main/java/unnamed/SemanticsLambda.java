package unnamed;

/**
 * The semantics of ScreenContentLambda's row, by kind. Nothing builds a ScreenContentLambda and this body is not in the code, so it fails
 * instead of making something up.
 */
public final class SemanticsLambda implements ActionCallback {
    public final int kind;
    public boolean enabled;
    public ValueSupplier2 onChange;

    public SemanticsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object config) {
        throw new UnsupportedOperationException("SemanticsLambda kind " + kind + ": body not known");
    }
}
