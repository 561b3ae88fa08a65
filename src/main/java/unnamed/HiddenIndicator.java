package unnamed;

/** The indicator is hidden and draws nothing. */
public final class HiddenIndicator implements IndicatorState {
    public static final HiddenIndicator INSTANCE = new HiddenIndicator();

    private HiddenIndicator() {
    }

    @Override
    public String toString() {
        return "HiddenIndicator";
    }
}
