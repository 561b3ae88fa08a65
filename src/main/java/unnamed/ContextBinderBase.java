package unnamed;

/** Keeps the host it binds to and the bridge it reports through. */
public class ContextBinderBase {
    public final BinderHost host;
    public final SystemBridge callback;

    public ContextBinderBase(BinderHost host, SystemBridge callback) {
        this.host = host;
        this.callback = callback;
    }
}
