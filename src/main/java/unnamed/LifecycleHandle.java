package unnamed;

/** A lifecycle as its observers see it (the registry, EventQueue). */
public interface LifecycleHandle {
    void addObserver(LifecycleListener listener);

    void removeObserver(LifecycleListener listener);
}
