package unnamed;

/**
 * A state object as a snapshot ({@link NodeBase#bind}) is told of it when the state is written
 * in that snapshot.
 */
public interface Visitor {
}
