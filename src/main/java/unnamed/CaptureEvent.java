package unnamed;

/** One content capture event: the node id, when it happened, what happened, and the node (or null). */
public final class CaptureEvent {
    public final int id;
    public final long timestamp;
    public final CaptureEventType type;
    public final Object node;

    public CaptureEvent(int id, long timestamp, CaptureEventType type, Object node) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.node = node;
    }
}
