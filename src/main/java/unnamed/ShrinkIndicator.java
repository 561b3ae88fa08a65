package unnamed;

/** The indicator shrinks away: the refresh has finished. */
public final class ShrinkIndicator implements IndicatorState {
    public static final ShrinkIndicator INSTANCE = new ShrinkIndicator();

    private ShrinkIndicator() {
    }

    @Override
    public String toString() {
        return "ShrinkIndicator";
    }
}
