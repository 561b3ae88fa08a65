package unnamed;

/** A component with its own lifecycle registry (a LifecycleOwner). */
public abstract class LifecycleComponent implements LifecycleHost, OwnerHandle {
    private final EventQueue lifecycle = new EventQueue(this, false);

    @Override
    public EventQueue getEventQueue() {
        return this.lifecycle;
    }

    @Override
    public LifecycleHandle lifecycle() {
        return this.lifecycle;
    }
}
