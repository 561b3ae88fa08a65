package unnamed;

import java.util.List;

/** What AppListLoader case 1 returns: the sorted rows and two status flags. */
public final class AppListResult {
    /** The sorted AppItem rows. */
    public final List entries;
    /** At least one cloud list was non-empty. */
    public final boolean cloudAvailable;
    /** The dual-app query (transaction 19) was answered, even with no dual apps. */
    public final boolean dualQueryOk;

    public AppListResult(List entries, boolean cloudAvailable, boolean dualQueryOk) {
        this.entries = entries;
        this.cloudAvailable = cloudAvailable;
        this.dualQueryOk = dualQueryOk;
    }
}
