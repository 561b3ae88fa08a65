package unnamed;

/**
 * Binds a source to a session (ActionDispatcher2 kinds 15 and 16): while active, the session
 * delivers the source's value to the source's callback, and the list held under key is bound
 * again.
 */
public final class Binding {
    /** Where a binding's value and the callback that takes it come from. */
    public interface Source {
        ActionCallback getCallback();

        Object getValue();
    }

    public final Session session;
    public final Source source;
    public Key key;
    public volatile boolean active = true;

    public Binding(Session session, Source source) {
        this.session = session;
        this.source = source;
    }

    public boolean isActive() {
        return this.active;
    }
}
