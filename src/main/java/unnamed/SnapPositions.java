package unnamed;

/** Snap positions: START, and DEFAULT, which is the start (pages rest flush left). */
public final class SnapPositions {
    public static final SnapPosition START = new SnapPosition(0.0F);
    public static final SnapPosition DEFAULT = START;

    private SnapPositions() {
    }
}
