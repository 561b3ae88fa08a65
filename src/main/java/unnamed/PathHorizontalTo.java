package unnamed;

/** Path node: horizontal line to x. */
public final class PathHorizontalTo extends PathNode {
    public final float x;

    public PathHorizontalTo(float x) {
        super(0);
        this.x = x;
    }

    @Override
    public String toString() {
        return "HorizontalTo(x=" + x + ")";
    }
}
