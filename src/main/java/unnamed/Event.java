package unnamed;

/** An event that is queued (EventDispatcher), handled (EventSource) or routed (EventRouter); the tree reads nothing from it. */
public interface Event {
}
