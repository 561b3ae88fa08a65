package unnamed;

/**
 * The item key of a section's entries (kind 0; first holds the Section), given an entry's index.
 * The entries' key is not in this tree, so it fails loudly instead of guessing.
 */
public final class KeyLambda implements ActionCallback {
    public final int kind;
    public Object first;

    public KeyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        throw new UnsupportedOperationException("KeyLambda kind " + this.kind + ": the entries' key is not known");
    }
}
