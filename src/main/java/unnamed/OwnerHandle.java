package unnamed;

/** Something with a lifecycle (a LifecycleOwner): its lifecycle registry. */
public interface OwnerHandle {
    EventQueue getEventQueue();
}
