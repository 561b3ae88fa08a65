package unnamed;

/**
 * No-argument lambdas by kind; ToolbarContentLambda remembers kind 22. Nothing builds a
 * ToolbarContentLambda and what kind 22 supplies is not in the code, so it fails instead of
 * making something up.
 */
public final class ClockSource implements ValueSupplier2 {
    public final int kind;

    public ClockSource(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("ClockSource kind " + kind + ": body not known");
    }
}
