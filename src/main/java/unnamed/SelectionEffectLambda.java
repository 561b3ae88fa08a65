package unnamed;

/**
 * The effect ScreenContentLambda launches when its row's selection changes. Nothing builds a
 * ScreenContentLambda and this body is not in the code, so it fails instead of making something
 * up.
 */
public final class SelectionEffectLambda implements SuspendFunction2 {
    public final GestureState gesture;
    public final MutableIntState settings;
    public final boolean selected;
    public final FloatOutput output;
    public final HapticFeedback haptics;

    public SelectionEffectLambda(GestureState gesture, MutableIntState settings, boolean selected, FloatOutput output,
            HapticFeedback haptics, kotlin.coroutines.Continuation completion) {
        this.gesture = gesture;
        this.settings = settings;
        this.selected = selected;
        this.output = output;
        this.haptics = haptics;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("SelectionEffectLambda: body not known");
    }
}
