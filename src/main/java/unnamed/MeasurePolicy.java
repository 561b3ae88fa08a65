package unnamed;

import java.util.List;

/** How a layout node measures its children and places them (row, column, box …). */
public interface MeasurePolicy {
    MeasureResult measure(MeasureScope scope, List<? extends Measurable> children, long constraints);

    /** measure in the measure scope of scope (a level of a node, or its measurer). */
    default MeasureResult measure(IntrinsicMeasureScope scope, List<? extends Measurable> children, long constraints) {
        return measure(scope.measureScope(), children, constraints);
    }

    /*
     * Intrinsic sizes of the layout, found by measuring it as Measurable's are: the min size is
     * the size taken when nothing is imposed on that axis, the max size the same.
     */

    default int minIntrinsicWidth(IntrinsicMeasureScope scope, List<? extends Measurable> children, int height) {
        return measure(scope.measureScope(), children, Constraints.create(0, Constraints.INFINITY, height == Constraints.INFINITY ? 0 : height, height)).width;
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, List<? extends Measurable> children, int height) {
        return minIntrinsicWidth(scope, children, height);
    }

    default int minIntrinsicHeight(IntrinsicMeasureScope scope, List<? extends Measurable> children, int width) {
        return measure(scope.measureScope(), children, Constraints.create(width == Constraints.INFINITY ? 0 : width, width, 0, Constraints.INFINITY)).height;
    }

    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, List<? extends Measurable> children, int width) {
        return minIntrinsicHeight(scope, children, width);
    }
}
