package unnamed;

/** Something with a lifecycle (a LifecycleOwner): its lifecycle registry. */
public interface OwnerHandle {
    EventQueue getEventQueue();

    /** The lifecycle, as its observers see it: the registry. */
    default LifecycleHandle getLifecycle() {
        return getEventQueue();
    }
}
