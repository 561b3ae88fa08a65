/*
 * Returns scale * (baseValue + offset) + shift, reading both coefficients from the source's
 * transform on each call. For example, scale 2, shift 1, base 3 and offset 0.5 give 8.
 */
package unnamed;

public final class WeightedValue implements Computation {
    public ScrollModel source;
    public float baseValue;
    public float offset;

    @Override
    public final Object compute() {
        ScrollModel source = this.source;
        float base = this.baseValue;
        float extra = this.offset;
        LinearTransform transform = source.metrics.transform;
        return (((AnimationSpecHolder) transform.scale).floatValue() * (base + extra)) + ((AnimationSpecHolder) transform.shift).floatValue();
    }
}
