package unnamed;

/**
 * A signal with no data of its own (ActionDispatcher2 kind 23 answers one with a new
 * Placeholder).
 */
public final class Signal {
}
