package unnamed;

/** Path node: close the current subpath; c is the one instance. */
public final class ke1 extends PathNode {
    public static final ke1 c = new ke1();

    private ke1() {
        super(0);
    }

    @Override
    public String toString() {
        return "Close";
    }
}
