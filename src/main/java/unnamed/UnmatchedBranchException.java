package unnamed;

/** Thrown when a when-expression over a closed set of codes meets a code outside it. */
public final class UnmatchedBranchException extends RuntimeException {
    public UnmatchedBranchException() {
        super();
    }
}
