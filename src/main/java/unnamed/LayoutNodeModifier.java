package unnamed;

/**
 * A modifier node that measures and places the rest of its node's chain, and answers the
 * intrinsic sizes of that chain as it changes them.
 */
public interface LayoutNodeModifier {
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);

    int minIntrinsicWidth(MeasureScope scope, Measurable measurable, int height);

    int maxIntrinsicWidth(MeasureScope scope, Measurable measurable, int height);

    int minIntrinsicHeight(MeasureScope scope, Measurable measurable, int width);

    int maxIntrinsicHeight(MeasureScope scope, Measurable measurable, int width);
}
