package unnamed;

/**
 * Two unrelated things share this name. Initial, Main and Final are the passes a pointer-input
 * handler waits for events in (DensityDelegate.startSuspended): Initial runs before the children see
 * an event, Main after, Final after all Main passes. An instance also serves as a lifecycle dispatcher (DisposeTask kind 1): it is
 * moved to a lifecycle state and then asked to dispatch it.
 */
public final class Dispatcher {
    public static final Dispatcher Initial = new Dispatcher("Initial");
    public static final Dispatcher Main = new Dispatcher("Main");
    public static final Dispatcher Final = new Dispatcher("Final");

    public final String name;
    /** The lifecycle state to dispatch (see LifecycleEvent's state ints). */
    public int state;

    public Dispatcher(String name) {
        this.name = name;
    }

    /**
     * Delivers state to the dispatcher's observers. Nothing in the code shows the observers or
     * builds a lifecycle dispatcher, so this fails instead of guessing.
     */
    public void dispatch() {
        throw new UnsupportedOperationException("Dispatcher.dispatch: observers not known (state " + this.state + ")");
    }

    @Override
    public String toString() {
        return this.name;
    }
}
