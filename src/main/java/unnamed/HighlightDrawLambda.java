package unnamed;

/**
 * The highlight drawing of ScreenContentLambda's row, by kind. Nothing builds a ScreenContentLambda and this body is not in the code, so it fails
 * instead of making something up.
 */
public final class HighlightDrawLambda implements ActionCallback {
    public final int kind;
    public long color;
    public HapticFeedback haptics;
    public AnimatedValue animatable;

    public HighlightDrawLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        throw new UnsupportedOperationException("HighlightDrawLambda kind " + kind + ": body not known");
    }
}
