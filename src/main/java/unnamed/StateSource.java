package unnamed;

/**
 * The source a state-driven content reads from: the metadata of a StateHolder's content, the flow
 * a toggle handler restarts, the state a snapshot flow follows. Callers only pass it on.
 */
public interface StateSource {
}
