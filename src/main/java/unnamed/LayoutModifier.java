package unnamed;

/**
 * A modifier element that changes how its node is measured and where the rest of the chain (and
 * finally the node's own content) is placed inside it: padding, size, fill, offset.
 */
public abstract class LayoutModifier extends BaseModifier {

    /**
     * Measures {@code inner} (the rest of the chain) within {@code constraints} and returns this
     * element's size and how it places {@code inner}.
     */
    public abstract MeasureResult measure(MeasureScope scope, Measurable inner, long constraints);
}
