package unnamed;

/** Releases what a session holds under a key before the key's list is bound again (ActionDispatcher2 kind 16). */
public interface Releaser {
    void release(Key key);
}
