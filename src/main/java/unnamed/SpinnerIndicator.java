package unnamed;

/** The indicator spins: the refresh is running. */
public final class SpinnerIndicator implements IndicatorState {
    public static final SpinnerIndicator INSTANCE = new SpinnerIndicator();

    private SpinnerIndicator() {
    }

    @Override
    public String toString() {
        return "SpinnerIndicator";
    }
}
