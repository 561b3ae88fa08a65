package unnamed;

/**
 * How far a collapsing top bar is pushed up, in px: 0 when fully shown, down to {@link #limit}
 * (minus its collapsible height, which the bar sets when it is measured) when collapsed.
 */
public final class HeightOffset extends FloatCell {
    /** The most the bar can be pushed up, as a negative offset. */
    public float limit = -Float.MAX_VALUE;

    public HeightOffset() {
        super(0f);
    }

    /** The offset kept between {@link #limit} and 0. */
    public float clampFraction() {
        return Math.max(limit, Math.min(0f, get()));
    }
}
