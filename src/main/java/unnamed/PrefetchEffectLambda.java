package unnamed;

/**
 * Disposable effect of a lazy layout (StatsSettingsLambda kind 2, kind 6 here) that connects the
 * prefetch state to the scheduler. No call site builds that layout; the prefetcher it sets up is
 * not in the code, so it is not written.
 */
public final class PrefetchEffectLambda implements ActionCallback {
    public final int kind;
    public PrefetchState prefetchState;
    public ItemContentFactory contentFactory;
    public SubcomposeState subcomposeState;
    public PrefetchScheduler scheduler;

    public PrefetchEffectLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        throw new UnsupportedOperationException("PrefetchEffectLambda kind " + kind + ": its body is not known from the code");
    }
}
