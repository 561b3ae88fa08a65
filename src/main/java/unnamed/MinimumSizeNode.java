/*
 * Layout modifier node that enforces minimum width and height, stored as floats and converted with
 * toPx. A minimum applies only where the incoming constraint's minimum is 0, and a NaN minimum
 * turns that axis off. measure raises the child's minimum constraint and reports the child's own
 * measured size. Each of the four intrinsic methods returns the larger of the child's intrinsic
 * value and the converted minimum.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class MinimumSizeNode extends ModifierNodeBase implements LayoutModifierNode {
    public float minWidth;
    public float minHeight;

    @Override
    public final int minIntrinsicWidth(final IntrinsicMeasureScope measure, final MeasureProvider row, final int measureScope) {
        // Returns the larger of the child's value and minWidth in px. A NaN minWidth counts as 0.
        final int measuredWidth = row.getHeight(measureScope);
        int min;
        if (!Float.isNaN(this.minWidth)) {
            min = measure.toPx(this.minWidth);
        }
        else {
            min = 0;
        }
        if (measuredWidth >= min) {
            return measuredWidth;
        }
        return min;
    }

    @Override
    public final MeasureResult measure(final MeasureScope measure$receiver, final MeasureProvider measurable, final long lazy) {
        int rowWidth;
        // Only a zero incoming minWidth is replaced. For example, a minimum converting to 48px
        // under constraints 0..30 gives 30, because it is capped at maxWidth, and a negative value
        // becomes 0.
        if (!Float.isNaN(this.minWidth) && Constraints.minWidth(lazy) == 0) {
            int minSize = measure$receiver.toPx(this.minWidth);
            rowWidth = Constraints.maxWidth(lazy);
            if (minSize < 0) {
                minSize = 0;
            }
            if (minSize <= rowWidth) {
                rowWidth = minSize;
            }
        }
        else {
            // A nonzero incoming minimum already constrains the child and is kept as it is.
            rowWidth = Constraints.minWidth(lazy);
        }
        final int totalWidth = Constraints.maxWidth(lazy);
        int totalHeight;
        // Height follows the same rule as width: it is capped at maxHeight, floored at 0, and
        // applied only when the incoming minHeight is 0.
        if (!Float.isNaN(this.minHeight) && Constraints.minHeight(lazy) == 0) {
            final int minHeightPx = measure$receiver.toPx(this.minHeight);
            totalHeight = Constraints.maxHeight(lazy);
            int minHeight;
            if (minHeightPx < 0) {
                minHeight = 0;
            }
            else {
                minHeight = minHeightPx;
            }
            if (minHeight <= totalHeight) {
                totalHeight = minHeight;
            }
        }
        else {
            totalHeight = Constraints.minHeight(lazy);
        }
        final Object o = measurable;
        // Only the minimums change. Both maximums pass through, so the child may still grow up to
        // the incoming limits.
        final Placeable measuredHeight = ((MeasureProvider) o).measure(Util.createConstraints(rowWidth, totalWidth, totalHeight, Constraints.maxHeight(lazy)));
        final int width = measuredHeight.width;
        final int height = measuredHeight.height;
        // The measured placeable is stored on the DrawOperation and fenced before layout, so the
        // placement block reads it fully set.
        DrawOperation operation = new DrawOperation(13);
        operation.placeable = measuredHeight;
        VarHandle.storeStoreFence();
        return measure$receiver.layout(width, height, EmptyValues.EMPTY, operation);
    }

    @Override
    public final int maxIntrinsicWidth(final IntrinsicMeasureScope measure, final MeasureProvider row, final int measureScope) {
        // The max intrinsic width comes from the child's getBaseline and is raised to the
        // converted minWidth when that is larger.
        final int minBaseline = row.getBaseline(measureScope);
        int minSize;
        if (!Float.isNaN(this.minWidth)) {
            minSize = measure.toPx(this.minWidth);
        }
        else {
            minSize = 0;
        }
        if (minBaseline >= minSize) {
            return minBaseline;
        }
        return minSize;
    }

    @Override
    public final int minIntrinsicHeight(final IntrinsicMeasureScope measure, final MeasureProvider row, final int measureScope) {
        // The same larger-of rule is applied to height. For example, a child value of 20px with
        // minHeight converting to 32px returns 32, and a NaN minHeight returns the child's 20.
        final int measuredHeight = row.getLineEnd(measureScope);
        int min;
        if (!Float.isNaN(this.minHeight)) {
            min = measure.toPx(this.minHeight);
        }
        else {
            min = 0;
        }
        if (measuredHeight >= min) {
            return measuredHeight;
        }
        return min;
    }

    @Override
    public final int maxIntrinsicHeight(final IntrinsicMeasureScope measure, final MeasureProvider row, final int measureScope) {
        // The max intrinsic height comes from getLineStart and is floored at the converted
        // minHeight in the same way.
        final int maxIntrinsicHeight = row.getLineStart(measureScope);
        int minSize;
        if (!Float.isNaN(this.minHeight)) {
            minSize = measure.toPx(this.minHeight);
        }
        else {
            minSize = 0;
        }
        if (maxIntrinsicHeight >= minSize) {
            return maxIntrinsicHeight;
        }
        return minSize;
    }
}
