package unnamed;

import java.util.List;

/** Measure policy of a column: children one under the other, spread by the arrangement. */
public final class ColumnPolicy implements MeasurePolicy {
    /** A {@link SpacedArrangement}, the only arrangement there is. */
    public final VerticalArrangement arrangement;
    public final HorizontalAlignment alignment;

    public ColumnPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List<? extends Measurable> children, long constraints) {
        return LinearLayoutMath.measure(false, (SpacedArrangement) arrangement, alignment, scope, children, constraints);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColumnPolicy && ((ColumnPolicy) other).arrangement.equals(arrangement)
                && java.util.Objects.equals(((ColumnPolicy) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return arrangement.hashCode() * 31 + java.util.Objects.hashCode(alignment);
    }
}
