package unnamed;

/** Path node: close the current subpath; c is the one instance. */
public final class ClosePath extends PathNode {
    public static final ClosePath c = new ClosePath();

    private ClosePath() {
        super(0);
    }

    @Override
    public String toString() {
        return "Close";
    }
}
