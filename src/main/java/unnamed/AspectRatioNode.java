/*
 * Layout modifier node that sizes its child to match `aspectRatio`, defined as width divided by
 * height. `measure` tries candidate sizes derived from each constraint bound in a fixed order,
 * first requiring the candidate to fit the constraints and then without that check. It then
 * measures the child with exact constraints of the first usable size. The intrinsic-size methods
 * derive one dimension from the other with the same ratio and fall back to the child when the
 * given dimension is unbounded.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class AspectRatioNode extends ModifierNodeBase implements LayoutNodeModifier {
    /**
     * Width divided by height. A ratio of 2 means the content is twice as wide as it is tall.
     */
    public float aspectRatio;

    @Override
    public final int minIntrinsicHeight(MeasureScope scope, Measurable measurable, int width) {
        // For example, a width of 200 with a ratio of 2 gives a height of 100. An unbounded width
        // (`MAX_VALUE`) defers to the child.
        if (width != Integer.MAX_VALUE) {
            return Math.round(width / aspectRatio);
        }
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // Try each constraint bound strictly first, then without checking the constraints
        long size = sizeFromMaxWidth(constraints, true);
        // Every `sizeFrom*` helper returns 0L when it has no usable candidate, so comparing to 0
        // moves on to the next option. The order is max width, max height, min width, min height,
        // each first with constraints enforced and then not.
        boolean noSize = PackedSizes.areEqual(size, 0L);
        int zero = 0;
        if (noSize) {
            size = sizeFromMaxHeight(constraints, true);
            if (PackedSizes.areEqual(size, 0L)) {
                size = sizeFromMinWidth(constraints, true);
                if (PackedSizes.areEqual(size, 0L)) {
                    size = sizeFromMinHeight(constraints, true);
                    if (PackedSizes.areEqual(size, 0L)) {
                        size = sizeFromMaxWidth(constraints, false);
                        if (PackedSizes.areEqual(size, 0L)) {
                            size = sizeFromMaxHeight(constraints, false);
                            if (PackedSizes.areEqual(size, 0L)) {
                                size = sizeFromMinWidth(constraints, false);
                                if (PackedSizes.areEqual(size, 0L)) {
                                    size = sizeFromMinHeight(constraints, false);
                                    if (PackedSizes.areEqual(size, 0L)) {
                                        size = 0L;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only a found size replaces the constraints with exact ones. Otherwise the child is
        // measured with the incoming constraints unchanged.
        if (!PackedSizes.areEqual(size, 0L)) {
            // Width is packed in the upper 32 bits, height in the lower
            int width = (int) (size >> 32);
            int height = (int) (0xffffffffL & size);
            // Both halves must be non-negative before exact constraints are built.
            if (((width >= 0 ? 1 : 0) & (height >= 0 ? 1 : zero)) == 0) {
                Preconditions.throwIllegalArgument("width and height must be >= 0");
            }
            constraints = Constraints.create(width, width, height, height);
        }
        Placeable placeable = measurable.measure(constraints);
        int measuredWidth = placeable.width;
        int measuredHeight = placeable.height;
        // The placement callback captures the measured placeable. The fence publishes that field
        // before the callback is handed to `layout`.
        PlaceLambda placement = new PlaceLambda(1);
        placement.target = placeable;
        VarHandle.storeStoreFence();
        // Reports the child's measured size, which matches the chosen size whenever one was found.
        return scope.layout(measuredWidth, measuredHeight, EmptyValues.EMPTY_ALIGNMENT_LINES, placement);
    }

    @Override
    public final int minIntrinsicWidth(MeasureScope scope, Measurable measurable, int height) {
        if (height != Integer.MAX_VALUE) {
            // For example, a height of 50 with a ratio of 1.5 gives a width of 75 (rounded).
            return Math.round(height * aspectRatio);
        }
        return measurable.minIntrinsicWidth(height);
    }

    @Override
    public final int maxIntrinsicWidth(MeasureScope scope, Measurable measurable, int height) {
        if (height != Integer.MAX_VALUE) {
            return Math.round(height * aspectRatio);
        }
        return measurable.maxIntrinsicWidth(height);
    }

    /**
     * Returns a packed size with width in the high 32 bits and height in the low 32 bits. For
     * example, a max height of 100 with a ratio of 1.5 gives width 150 and packs it as (150 << 32)
     * | 100. It returns 0 when the max height is unbounded, when the rounded width is 0 or less,
     * or when enforcement is on and the size does not fit.
     */
    public final long sizeFromMaxHeight(long constraints, boolean enforceConstraints) {
        int maxHeight = Constraints.maxHeight(constraints);
        if (maxHeight != Integer.MAX_VALUE) {
            int roundToInt = Math.round(maxHeight * aspectRatio);
            if (roundToInt > 0 && (!enforceConstraints || Geometry.fits(constraints, roundToInt, maxHeight))) {
                // Masking the height to its low 32 bits stops sign extension from overwriting the
                // width half.
                return (long) roundToInt << 32 | maxHeight & 0xffffffffL;
            }
        }
        return 0L;
    }

    public final long sizeFromMaxWidth(long constraints, boolean enforceConstraints) {
        int maxWidth = Constraints.maxWidth(constraints);
        if (maxWidth != Integer.MAX_VALUE) {
            // For example, a max width of 300 with a ratio of 1.5 gives height 200, packed as (300
            // << 32) | 200.
            int roundToInt = Math.round(maxWidth / aspectRatio);
            if (roundToInt > 0 && (!enforceConstraints || Geometry.fits(constraints, maxWidth, roundToInt))) {
                return (long) maxWidth << 32 | roundToInt & 0xffffffffL;
            }
        }
        return 0L;
    }

    public final long sizeFromMinHeight(long constraints, boolean enforceConstraints) {
        int minHeight = Constraints.minHeight(constraints);
        // There is no `MAX_VALUE` check here. A min height of 0 yields a width of 0, which is
        // rejected and returns 0.
        int roundToInt = Math.round(minHeight * aspectRatio);
        if (roundToInt > 0 && (!enforceConstraints || Geometry.fits(constraints, roundToInt, minHeight))) {
            return (long) roundToInt << 32 | minHeight & 0xffffffffL;
        }
        return 0L;
    }

    public final long sizeFromMinWidth(long constraints, boolean enforceConstraints) {
        int minWidth = Constraints.minWidth(constraints);
        // Same as the max-width variant but from the minimum bound. A min width of 0 always yields
        // 0.
        int roundToInt = Math.round(minWidth / aspectRatio);
        if (roundToInt > 0 && (!enforceConstraints || Geometry.fits(constraints, minWidth, roundToInt))) {
            return (long) minWidth << 32 | roundToInt & 0xffffffffL;
        }
        return 0L;
    }

    @Override
    public final int maxIntrinsicHeight(MeasureScope scope, Measurable measurable, int width) {
        if (width != Integer.MAX_VALUE) {
            return Math.round(width / aspectRatio);
        }
        return measurable.maxIntrinsicHeight(width);
    }
}
