package unnamed;

/**
 * How the two ends of a {@link Range} lie: CROSSED when the start is past the end (a selection
 * dragged backwards), COLLAPSED when both ends meet, NOT_CROSSED otherwise.
 */
public enum BoundsMode {
    NOT_CROSSED,
    CROSSED,
    COLLAPSED
}
