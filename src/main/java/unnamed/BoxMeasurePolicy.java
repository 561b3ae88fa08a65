package unnamed;

import java.util.List;

/**
 * Measure policy of a box: every child measured within the box's constraints and put on top of
 * the previous ones at the alignment. With {@code propagateMinConstraints} the children get the
 * box's minimum size too.
 */
public final class BoxMeasurePolicy implements MeasurePolicy {
    public final AlignmentPair alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(AlignmentPair alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List<? extends Measurable> children, long constraints) {
        long childConstraints = propagateMinConstraints ? constraints : Constraints.loosen(constraints);
        int n = children.size();
        Placeable[] placeables = new Placeable[n];
        int width = Constraints.minWidth(constraints);
        int height = Constraints.minHeight(constraints);
        for (int i = 0; i < n; i++) {
            Placeable placeable = children.get(i).measure(childConstraints);
            placeables[i] = placeable;
            width = Math.max(width, placeable.width);
            height = Math.max(height, placeable.height);
        }
        final int boxWidth = width;
        final int boxHeight = height;
        kotlin.jvm.functions.Function1<NodePlacement, kotlin.Unit> block = placement -> {
            long space = IntSize.pack(boxWidth, boxHeight);
            for (Placeable p : placeables) {
                p.placeAt(alignment.align(IntSize.pack(p.width, p.height), space, scope.layoutDirection), 0f, null);
            }
            return kotlin.Unit.INSTANCE;
        };
        return scope.layout(boxWidth, boxHeight, null, block);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxMeasurePolicy && ((BoxMeasurePolicy) other).alignment.equals(alignment)
                && ((BoxMeasurePolicy) other).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 31 + Boolean.hashCode(propagateMinConstraints);
    }
}
