package unnamed;

/** A clamp spec with the handle and snapshot it applies to (built by TaskCallable kind 21). */
public final class ClampState {
    public ClampSpec spec;
    public HandleHolder handle;
    public HandleSnapshot snapshot;
}
