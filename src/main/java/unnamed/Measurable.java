package unnamed;

/** Something a layout can measure: a child node, or the rest of a node's modifier chain. */
public interface Measurable {

    /** Measures within the packed {@link Constraints} and returns the measured placeable. */
    Placeable measure(long constraints);

    /** Data the parent layout reads (a {@link WeightModifier}, an alignment), or null. */
    Object getParentData();

    /*
     * Intrinsic sizes. This runtime has no separate intrinsic pass, so they are found by measuring:
     * the min size is the size taken when nothing is imposed on that axis; the max size is the
     * same, as content here does not grow beyond what it needs.
     */

    /** The smallest width that shows the content at {@code height} (unbounded: MAX_VALUE). */
    default int minIntrinsicWidth(int height) {
        return measure(Constraints.create(0, Constraints.INFINITY, height == Constraints.INFINITY ? 0 : height, height)).width;
    }

    /** The width past which more width does not make the content smaller in height. */
    default int maxIntrinsicWidth(int height) {
        return minIntrinsicWidth(height);
    }

    /** The smallest height that shows the content at {@code width} (unbounded: MAX_VALUE). */
    default int minIntrinsicHeight(int width) {
        return measure(Constraints.create(width == Constraints.INFINITY ? 0 : width, width, 0, Constraints.INFINITY)).height;
    }

    /** The height past which more height does not change the content. */
    default int maxIntrinsicHeight(int width) {
        return minIntrinsicHeight(width);
    }
}
