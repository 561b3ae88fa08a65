package unnamed;

/**
 * Row measure policies. The composer and changed flags of the callers are not needed: a policy
 * is a plain value, and equal policies leave the node unchanged.
 */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowPolicy create(HorizontalArrangement arrangement, VerticalAlignment alignment, ComposerState composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }

    public static RowPolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, ComposerState composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }

    public static RowPolicy rowMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, ComposerState composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }

    public static RowPolicy rowMeasure(HorizontalArrangement arrangement, VerticalAlignment alignment, ComposerState composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
