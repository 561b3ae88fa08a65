package unnamed;

/**
 * A modifier node that measures and places what it wraps (measurable): measure takes the
 * constraints and gives the size and placement; the intrinsic sizes answer for the wrapped
 * content at a given extent.
 */
public interface LayoutModifierNode {
    MeasureResult measure(MeasureScope scope, MeasureProvider measurable, long constraints);

    int minIntrinsicWidth(IntrinsicMeasureScope scope, MeasureProvider measurable, int height);

    int maxIntrinsicWidth(IntrinsicMeasureScope scope, MeasureProvider measurable, int height);

    int minIntrinsicHeight(IntrinsicMeasureScope scope, MeasureProvider measurable, int width);

    int maxIntrinsicHeight(IntrinsicMeasureScope scope, MeasureProvider measurable, int width);
}
