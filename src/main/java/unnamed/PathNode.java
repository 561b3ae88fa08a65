package unnamed;

/**
 * One command of a vector path given as an object (a path node). flags: bit 0 the command is a
 * curve, bit 1 it is a quadratic curve.
 */
public abstract class PathNode {
    public final int flags;

    public PathNode(int flags) {
        this.flags = flags;
    }
}
