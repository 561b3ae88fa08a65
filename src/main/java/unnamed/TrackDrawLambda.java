package unnamed;

/**
 * The track drawing of ScreenContentLambda's row, by kind. Nothing builds a ScreenContentLambda and this body is not in the code, so it fails
 * instead of making something up.
 */
public final class TrackDrawLambda implements ActionCallback {
    public final int kind;
    public AnimatedValue extraAnimatable;
    public MutableIntState settings;
    public DensityProvider density;
    public AnimatedValue animatable;
    public TrackState track;

    public TrackDrawLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        throw new UnsupportedOperationException("TrackDrawLambda kind " + kind + ": body not known");
    }
}
