package unnamed;

/**
 * The state a pull-to-refresh indicator is drawn from (ProgressDrawer kind 0): how far it has
 * been pulled (progressSource, in px), the distance at which a release refreshes (threshold, px),
 * what it shows now (state, an IndicatorState) and, once the refresh is done, how far it has
 * shrunk away (shrinkSource, 0 to 1). arcSpec is handed to the arc drawing as it is.
 */
public final class PullRefreshState {
    public final ActionRef progressSource = new ActionRef(0.0f);
    public final ActionRef shrinkSource = new ActionRef(0.0f);
    public final MutableState state = new MutableState<>(HiddenIndicator.INSTANCE);
    public float threshold;
    public Object arcSpec;

    public PullRefreshState(float threshold, Object arcSpec) {
        this.threshold = threshold;
        this.arcSpec = arcSpec;
    }

    /** What the indicator shows now. */
    public IndicatorState currentState() {
        return (IndicatorState) this.state.getValue();
    }

    /** The pull as a fraction of the threshold, 0 to 1. */
    public float progress() {
        if (this.threshold <= 0.0f) {
            return 0.0f;
        }
        return ClampMath.clamp(this.progressSource.getFloatValue() / this.threshold, 0.0f, 1.0f);
    }
}
