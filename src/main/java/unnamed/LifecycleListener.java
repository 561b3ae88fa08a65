package unnamed;

/** Observer of a lifecycle: told of each event with the owner it happened to. */
public interface LifecycleListener {
    void onStateChanged(OwnerHandle source, LifecycleEvent event);
}
