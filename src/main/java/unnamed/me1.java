package unnamed;

/** Path node: horizontal line to x. */
public final class me1 extends PathNode {
    public final float x;

    public me1(float x) {
        super(0);
        this.x = x;
    }

    @Override
    public String toString() {
        return "HorizontalTo(x=" + x + ")";
    }
}
