package unnamed;

/**
 * Row measure policies (as {@link RowPolicies}). The composer and changed flags of the callers are not needed: a policy
 * is a plain value, and equal policies leave the node unchanged.
 */
public final class RowLayout {
    private RowLayout() {
    }

    public static RowPolicy measurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, ComposerState composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }

    public static RowPolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, ComposerState composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }

    public static RowPolicy rowMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, ComposerState composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }

    /** The same policy with the alignment given first, as some callers pass it. */
    public static RowPolicy measurePolicy(VerticalAlignment alignment, HorizontalArrangement arrangement, ComposerState composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
