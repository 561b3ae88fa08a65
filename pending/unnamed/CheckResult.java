package unnamed;

/**
 * The outcome of one check, as ComposeSupport.statusBadge shows it: a status whose ordinal 0, 1
 * and 2 reads PASS, WARN and FAIL.
 */
public final class CheckResult {
    public final CheckStatus status;

    public CheckResult(CheckStatus status) {
        this.status = status;
    }
}
