package unnamed;

/**
 * An observer that adds itself to an owner's lifecycle (DispatchTask kind 5): g is the lifecycle it
 * was added to, and once f (disposed) is set it is no longer added. What it does on each event is
 * its subclass's part.
 */
public abstract class DisposableLifecycleListener implements LifecycleListener {
    public boolean f;
    public EventQueue g;
}
