package unnamed;

/**
 * What a progress indicator shows: nothing (HiddenIndicator), a loading ring (LoadingIndicator)
 * or a full arc (ArcIndicator), then while refreshing a spinner (SpinnerIndicator) and when done a
 * shrinking dot (ShrinkIndicator). ProgressDrawer draws by comparing against the instances.
 */
public interface IndicatorState {
}
