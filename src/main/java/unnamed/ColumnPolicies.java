package unnamed;

/**
 * Column measure policies. The composer and changed flags of the callers are not needed: a
 * policy is a plain value, and equal policies leave the node unchanged.
 */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnPolicy create(VerticalArrangement arrangement, HorizontalAlignment alignment, ComposerState composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }

    public static ColumnPolicy columnPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, ComposerState composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }

    public static ColumnPolicy columnMeasurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, ComposerState composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }

    public static ColumnPolicy measurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, ComposerState composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }

    /** The same policy with the alignment given first, as some callers pass it. */
    public static ColumnPolicy measurePolicy(HorizontalAlignment alignment, VerticalArrangement arrangement, ComposerState composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }

    public static ColumnPolicy columnMeasure(VerticalArrangement arrangement, HorizontalAlignment alignment, ComposerState composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
