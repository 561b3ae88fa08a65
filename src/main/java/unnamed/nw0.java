package unnamed;

/** Semantics keys of the magnifier: a, where it shows its content from, in the root. */
public final class nw0 {
    public static final SemanticsKey a = new SemanticsKey("MagnifierPositionInRoot");

    private nw0() {
    }
}
