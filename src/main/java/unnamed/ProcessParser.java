package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads the process snapshot text of transaction 14. One process per line, ten fields separated
 * by '|':
 * pid|uid|packageName|processName|memoryBytes|stateCode|freezer|uptime|kernelChannel|services
 * where freezer is V2, V1, SIGSTOP or anything else for not frozen, and services are separated
 * by ';'. Fields never contain '|', ';', tabs or line breaks (the writer replaces them).
 */
public abstract class ProcessParser {

    /** Lines that are blank, too short, or have no valid pid or uid are skipped. */
    public static List parse(String text) {
        ArrayList<ProcessEntry> entries = new ArrayList<>();
        if (text == null) {
            return entries;
        }
        for (String line : text.split("\n")) {
            String[] fields = line.split("\\|", -1);
            if (fields.length < 6) {
                continue;
            }
            Integer pid = toInt(fields[0]);
            Integer uid = toInt(fields[1]);
            String packageName = fields[2].trim();
            if (pid == null || pid <= 0 || uid == null || packageName.isEmpty()) {
                continue;
            }
            ProcessEntry entry = new ProcessEntry();
            entry.pid = pid;
            entry.uid = uid;
            entry.packageName = packageName;
            String processName = fields[3].trim();
            entry.processName = processName.isEmpty() ? packageName : processName;
            Long memory = toLong(fields[4]);
            entry.memorySize = memory != null && memory > 0 ? memory : 0L;
            entry.stateCode = fields[5].trim();
            entry.processState = stateOf(field(fields, 6));
            entry.uptime = field(fields, 7);
            entry.kernelChannel = field(fields, 8);
            String services = field(fields, 9);
            if (services.isEmpty()) {
                entry.services = Collections.emptyList();
            } else {
                ArrayList<String> list = new ArrayList<>();
                for (String service : services.split(";")) {
                    String name = service.trim();
                    if (!name.isEmpty()) {
                        list.add(name);
                    }
                }
                entry.services = list;
            }
            entries.add(entry);
        }
        return entries;
    }

    private static ProcessState stateOf(String freezer) {
        switch (freezer.toUpperCase(java.util.Locale.ROOT)) {
            case "V2":
                return ProcessState.FROZEN_V2;
            case "V1":
                return ProcessState.FROZEN_V1;
            case "SIGSTOP":
                return ProcessState.SIGSTOP;
            default:
                return ProcessState.UNKNOWN;
        }
    }

    private static String field(String[] fields, int index) {
        return index < fields.length ? fields[index].trim() : "";
    }

    private static Integer toInt(String text) {
        try {
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Long toLong(String text) {
        try {
            return Long.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The service status card's icon for checks still pending (its art is not in this tree). */
    public static VectorIcon partialIcon() {
        return PartialIcon.ICON;
    }

    /** A font size of value sp (see TextUnits). */
    public static long sp(int value) {
        return TextUnits.sp(value);
    }

    private static final class PartialIcon {
        static final VectorIcon ICON = VectorIcon.withoutArt("ServicePartial");
    }
}
