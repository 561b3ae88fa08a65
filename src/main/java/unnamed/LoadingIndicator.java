package unnamed;

/** The indicator shows a loading ring that grows with progress. */
public final class LoadingIndicator implements IndicatorState {
    public static final LoadingIndicator INSTANCE = new LoadingIndicator();

    private LoadingIndicator() {
    }

    @Override
    public String toString() {
        return "LoadingIndicator";
    }
}
