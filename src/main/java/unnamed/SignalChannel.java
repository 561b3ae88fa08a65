package unnamed;

/**
 * A conflated signal: trySend marks that something was sent (the value itself is not kept, as
 * for a channel of Unit), and the flag stays set until a reader clears it.
 */
public final class SignalChannel {
    public volatile boolean signalled;

    public boolean trySend(Object value) {
        this.signalled = true;
        return true;
    }
}
