package unnamed;

/** A clamp owner's snapshot taken together with the handle it was read for (TaskCallable kind 21). */
public final class HandleSnapshot {
    public final ValueSnapshot snapshot;
    public final HandleHolder handle;

    public HandleSnapshot(ValueSnapshot snapshot, HandleHolder handle) {
        this.snapshot = snapshot;
        this.handle = handle;
    }
}
