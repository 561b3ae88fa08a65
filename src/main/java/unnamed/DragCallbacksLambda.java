package unnamed;

/**
 * The drag callbacks of ScreenContentLambda's row. Nothing builds a ScreenContentLambda and this body is not in the code, so it fails
 * instead of making something up.
 */
public final class DragCallbacksLambda implements ValueSupplier2 {
    public boolean selected;
    public kotlinx.coroutines.CoroutineScope scope;
    public DensityProvider density;
    public AnimatedValue animatable;
    public MutableIntState settings;
    public HapticFeedback haptics;
    public TrackState track;
    public ValueSupplier2 onChange;
    public ActionCallback action;

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("DragCallbacksLambda: body not known");
    }
}
