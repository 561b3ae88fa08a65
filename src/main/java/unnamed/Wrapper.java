package unnamed;

/**
 * Holds an envelope until it is released (ActionDispatcher2 kind 25 disposes the envelope when
 * there is one).
 */
public final class Wrapper {
    public Envelope envelope;
}
