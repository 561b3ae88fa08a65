package unnamed;

/** What a scroll-driven value (WeightedValue) is worked out from: its metrics. */
public final class ScrollModel {
    public ScrollMetrics metrics;
}
