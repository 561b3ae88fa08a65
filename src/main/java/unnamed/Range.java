package unnamed;

/**
 * A range of ints from lower (inclusive) to upper (exclusive), shown as "[lower, upper)"
 * (ActionDispatcher2 kind 22). reversed says whether it was made from its end towards its start
 * (IndexSelector reads it).
 */
public final class Range {
    public final int lower;
    public final int upper;
    public boolean reversed;

    public Range(int lower, int upper) {
        this.lower = lower;
        this.upper = upper;
    }

    /** Whether lower lies past upper (CROSSED), on it (COLLAPSED) or before it (NOT_CROSSED). */
    public BoundsMode status() {
        if (lower > upper) {
            return BoundsMode.CROSSED;
        }
        return lower == upper ? BoundsMode.COLLAPSED : BoundsMode.NOT_CROSSED;
    }
}
