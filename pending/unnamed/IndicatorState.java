package unnamed;

/**
 * What a progress indicator shows: nothing (HiddenIndicator), a loading ring (LoadingIndicator)
 * or a full arc (ArcIndicator). ProgressDrawer draws by comparing against the three instances.
 */
public interface IndicatorState {
}
