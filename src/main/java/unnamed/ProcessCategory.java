package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Hook status part of the transaction-10 reply: the install summary of the system_server hooks
 * (primary), the one PowerKeeper reported (secondary), and the host capabilities. serialize() is
 * what the service sends; SystemTypeParser.parse reads it back in the app.
 */
public final class ProcessCategory {
    public static final ProcessCategory DEFAULT =
            new ProcessCategory(new StatusSummary(), new StatusSummary(), Collections.emptyMap());

    public final StatusSummary primary;
    public final StatusSummary secondary;
    public final Map<String, Boolean> capabilities;

    public ProcessCategory(StatusSummary primary, StatusSummary secondary, Map<String, Boolean> capabilities) {
        this.primary = primary;
        this.secondary = secondary;
        this.capabilities = capabilities;
    }

    /**
     * One line per part, the tag and the value separated by a tab: "system\ti=..;t=..;u=..;g=..;f=..",
     * the same for "powerkeeper", then "caps\tkey=1,key=0".
     */
    public final String serialize() {
        StringBuilder caps = new StringBuilder();
        for (Map.Entry<String, Boolean> entry : capabilities.entrySet()) {
            if (caps.length() > 0) {
                caps.append(',');
            }
            caps.append(entry.getKey()).append('=').append(Boolean.TRUE.equals(entry.getValue()) ? '1' : '0');
        }
        return "system\t" + encode(primary) + "\npowerkeeper\t" + encode(secondary) + "\ncaps\t" + caps;
    }

    /** "system_server 12/14, PowerKeeper 27/29", or null when neither side reported counts. */
    public final String hookCoverage() {
        if (primary.total < 0 && secondary.total < 0) {
            return null;
        }
        return "system_server " + count(primary) + ", PowerKeeper " + count(secondary);
    }

    /** Short form for the status log line; null when nothing is known. */
    public final String describe() {
        String coverage = hookCoverage();
        if (coverage == null) {
            return capabilities.isEmpty() ? null : "caps=" + capabilities;
        }
        int failed = primary.failed.size() + secondary.failed.size();
        return failed == 0 ? coverage : coverage + ", failed=" + failed;
    }

    private static String count(StatusSummary summary) {
        return summary.total < 0 ? "?" : summary.installed + "/" + summary.total;
    }

    private static String encode(StatusSummary summary) {
        return "i=" + summary.installed + ";t=" + summary.total + ";u=" + join(summary.unsupported)
                + ";g=" + join(summary.gated) + ";f=" + join(summary.failed);
    }

    private static String join(List<String> ids) {
        return String.join(",", ids);
    }
}
