package unnamed;

import java.util.List;

/** Measure policy of a row: children side by side, left to right (right to left in Rtl), spread by the arrangement. */
public final class RowPolicy implements MeasurePolicy {
    /** A {@link SpacedArrangement}, the only arrangement there is. */
    public final HorizontalArrangement arrangement;
    public final VerticalAlignment alignment;

    public RowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List<? extends Measurable> children, long constraints) {
        return LinearLayoutMath.measure(true, (SpacedArrangement) arrangement, alignment, scope, children, constraints);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RowPolicy && ((RowPolicy) other).arrangement.equals(arrangement)
                && java.util.Objects.equals(((RowPolicy) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return arrangement.hashCode() * 31 + java.util.Objects.hashCode(alignment);
    }
}
