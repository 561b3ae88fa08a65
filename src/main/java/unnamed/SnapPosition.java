package unnamed;

/**
 * Where a snapped item rests in the viewport: its leading edge at fraction 0 (start), 0.5
 * (centre) or 1 (end) of the space left beside it.
 */
public final class SnapPosition {
    public final float fraction;

    public SnapPosition(float fraction) {
        this.fraction = fraction;
    }

}
