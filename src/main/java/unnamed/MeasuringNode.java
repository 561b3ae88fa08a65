package unnamed;

/**
 * A modifier node that measures what it wraps (measurable) and gives its own size and placement;
 * a transparent one leaves the measuring to what it wraps.
 */
public interface MeasuringNode {
    boolean isTransparent();

    MeasureResult measure(MeasureScope scope, MeasureProvider measurable, long constraints);
}
