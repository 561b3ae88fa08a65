package unnamed;

import java.util.Map;

/** The saved values of a state holder by key (entries), and the providers registered now (lease). */
public final class DispatchHolder {
    public final Map entries;
    public final Map lease;

    public DispatchHolder(Map entries, Map lease) {
        this.entries = entries;
        this.lease = lease;
    }
}
