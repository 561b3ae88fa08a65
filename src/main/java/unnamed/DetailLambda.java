package unnamed;

/**
 * The detail action of the app detail panel (kind 1, ComposeScreenLambda kind 1); target holds the
 * detail source (a BlankType). Its body is not in this tree (the caller only builds it), so it
 * fails loudly instead of guessing.
 */
public final class DetailLambda implements ValueSupplier2 {
    public final int kind;
    public Object target;

    public DetailLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("DetailLambda kind " + this.kind + ": the detail action is not known");
    }
}
