package unnamed;

/**
 * How the two ends of a text selection lie: start before end, start after end, or on one offset.
 */
public enum CrossState {
    NOT_CROSSED,
    CROSSED,
    COLLAPSED
}
