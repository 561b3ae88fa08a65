package unnamed;

/**
 * The children of a completing job (first, then through {@link ChildNode#next}). close(bits) shuts
 * the list to new nodes of the kinds in bits (2: children), so that no child joins once the job
 * has stopped waiting for its children.
 */
public final class JobNodeList {
    public ChildNode first;
    public int closedBits;

    public void close(int bits) {
        closedBits |= bits;
    }
}
