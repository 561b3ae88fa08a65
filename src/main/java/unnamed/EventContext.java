package unnamed;

/** What a DispatchAction dispatches in: its session is the draw context (canvas, size, transform). */
public interface EventContext {
    CacheCommitter getSession();
}
