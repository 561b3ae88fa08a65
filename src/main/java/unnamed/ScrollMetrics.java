package unnamed;

/**
 * What a scroll-driven animation is worked out from: the value lists it starts from, is at and
 * ends at, a scale of its step delay (ScrollAnimationCoroutine variant 0), and the linear
 * transform a derived value goes through (WeightedValue).
 */
public final class ScrollMetrics {
    public Object startValues;
    public Object currentValues;
    public Object endValues;
    public float delayScale = 1.0f;
    public LinearTransform transform;
}
