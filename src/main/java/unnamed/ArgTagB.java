package unnamed;

/**
 * A tag picked by kind that BugReportGenerator keeps next to the node setters (kind 15). Nothing
 * reads more of it than the kind.
 */
public final class ArgTagB {
    public final int kind;

    public ArgTagB(int kind) {
        this.kind = kind;
    }
}
