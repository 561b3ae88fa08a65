package unnamed;

/** The indicator shows its arc. */
public final class ArcIndicator implements IndicatorState {
    public static final ArcIndicator INSTANCE = new ArcIndicator();

    private ArcIndicator() {
    }

    @Override
    public String toString() {
        return "ArcIndicator";
    }
}
