package unnamed;

/**
 * The callback of a TaskQueue (kind 0; first holds the QueueSource). Its body is not in this tree
 * (its builder only stores it), so it fails loudly instead of guessing.
 */
public final class SourceLambda implements ActionCallback {
    public final int kind;
    public Object first;

    public SourceLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        throw new UnsupportedOperationException("SourceLambda kind " + this.kind + ": the body is not known");
    }
}
