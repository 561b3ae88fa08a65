package unnamed;

/** The failure of a when-expression that meets a value none of its branches covers. */
public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noMatch() {
        throw new UnmatchedBranchException();
    }
}
