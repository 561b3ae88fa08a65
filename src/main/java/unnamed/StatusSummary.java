package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * StatusRegistry.encodeStatus read back: installed and total counts (-1 when missing) and the ids
 * of the unsupported, gated and failed entries.
 */
public final class StatusSummary {
    public final int installed;
    public final int total;
    public final List<String> unsupported;
    public final List<String> gated;
    public final List<String> failed;

    public StatusSummary() {
        this(-1, -1, new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
    }

    public StatusSummary(int installed, int total, List<String> unsupported, List<String> gated, List<String> failed) {
        this.installed = installed;
        this.total = total;
        this.unsupported = unsupported;
        this.gated = gated;
        this.failed = failed;
    }
}
