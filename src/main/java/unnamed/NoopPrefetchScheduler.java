package unnamed;

/** A prefetch scheduler that drops every request (used under Robolectric, which has no frames). */
public final class NoopPrefetchScheduler implements PrefetchScheduler {
    @Override
    public void schedule(Runnable request) {
    }
}
