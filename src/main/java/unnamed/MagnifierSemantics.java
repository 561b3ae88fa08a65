package unnamed;

/** Semantics keys of the magnifier: a, where it shows its content from, in the root. */
public final class MagnifierSemantics {
    public static final SemanticsKey a = new SemanticsKey("MagnifierPositionInRoot");

    private MagnifierSemantics() {
    }
}
