package unnamed;

/** The state DispatchAction works on: whether it is closed, its monitor, the dispatcher it hands the context to and the scale (x, y) applied first. */
public final class DispatchState {
    public boolean closed;
    public DispatchMonitor monitor;
    public EventDispatcher handler;
    public float x;
    public float y;
}
