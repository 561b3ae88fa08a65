package unnamed;

/** What a content capture event says of a node: it appeared on screen or it disappeared. */
public enum CaptureEventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
