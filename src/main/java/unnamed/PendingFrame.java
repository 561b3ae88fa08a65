package unnamed;

/**
 * A frame whose packed size (width and height as floats in the high and low 32 bits) arrives later
 * through deferred; state() says whether the frame is still active (attached).
 */
public final class PendingFrame {
    /** Whether a frame is active. */
    public static final class State {
        public volatile boolean active = true;
    }

    public final Deferred deferred = new Deferred();
    private final State state = new State();

    public State state() {
        return this.state;
    }
}
