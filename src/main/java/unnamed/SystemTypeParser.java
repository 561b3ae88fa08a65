package unnamed;

import java.util.Collections;
import java.util.Map;

/** Reads back, in the app, the hook status text that ProcessCategory.serialize wrote. */
public abstract class SystemTypeParser {

    /** Null or blank text, or text with none of the known lines, gives ProcessCategory.DEFAULT. */
    public static ProcessCategory parse(String text) {
        if (text == null || text.trim().isEmpty()) {
            return ProcessCategory.DEFAULT;
        }
        StatusSummary primary = null;
        StatusSummary secondary = null;
        Map<String, Boolean> capabilities = null;
        for (String line : text.split("\n")) {
            int tab = line.indexOf('\t');
            if (tab <= 0) {
                continue;
            }
            String tag = line.substring(0, tab).trim();
            String value = line.substring(tab + 1);
            switch (tag) {
                case "system":
                    primary = StatusRegistry.parseConfig(value);
                    break;
                case "powerkeeper":
                    secondary = StatusRegistry.parseConfig(value);
                    break;
                case "caps":
                    capabilities = HandlerRunner.parseFlags(value);
                    break;
                default:
                    break;
            }
        }
        if (primary == null && secondary == null && capabilities == null) {
            return ProcessCategory.DEFAULT;
        }
        return new ProcessCategory(primary != null ? primary : new StatusSummary(),
                secondary != null ? secondary : new StatusSummary(),
                capabilities != null ? capabilities : Collections.emptyMap());
    }

    /** The packed colour (see ColorValue) of an ARGB value written as a long, as the status card gives it. */
    public static long color(long argb) {
        return ColorValue.fromArgb((int) argb);
    }

    /** The service status card's icon for all checks ready (its art is not in this tree). */
    public static VectorIcon healthyIcon() {
        return StatusIcons.HEALTHY;
    }

    /** The service status card's icon for the system service not connected (its art is not in this tree). */
    public static VectorIcon disconnectedIcon() {
        return StatusIcons.DISCONNECTED;
    }

    /** The icons of the service status card, made once. */
    private static final class StatusIcons {
        static final VectorIcon HEALTHY = VectorIcon.withoutArt("ServiceHealthy");
        static final VectorIcon DISCONNECTED = VectorIcon.withoutArt("ServiceDisconnected");
    }
}
