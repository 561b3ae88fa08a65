package unnamed;

/** A node of a vector image: a path (AppStateSnapshot) or a group of nodes. */
public abstract class VectorNode {
}
