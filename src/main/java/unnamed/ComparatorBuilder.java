package unnamed;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

/**
 * The first sort key of the lists the program sorts, picked by kind. ComparatorChain adds the
 * keys that break its ties.
 */
public final class ComparatorBuilder implements Comparator {
    public final int kind;

    public ComparatorBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 7:
                // Bug report files: by file name.
                return ((File) a).getName().compareTo(((File) b).getName());
            case 11:
                // Saved days: oldest first.
                return Long.compare(((DayStats) a).epochDay, ((DayStats) b).epochDay);
            case 12:
                // Package names: alphabetical.
                return ((String) a).compareTo((String) b);
            case 13:
                // App list: user apps before system apps.
                return Boolean.compare(((AppItem) a).isSystem, ((AppItem) b).isSystem);
            case 14:
                // Process list: apps with active processes first.
                return Boolean.compare(((AppProcessInfo) b).active, ((AppProcessInfo) a).active);
            case 15:
                // Processes of one app: the main process (named like the package) first.
                return Boolean.compare(isMainProcess((ProcessEntry) b), isMainProcess((ProcessEntry) a));
            case 20:
            case 21:
            case 22:
                // Counts by category (wake reasons, intercepted wakes): the largest count first.
                return Integer.compare(((Number) ((Map.Entry) b).getValue()).intValue(),
                        ((Number) ((Map.Entry) a).getValue()).intValue());
            default:
                throw new IllegalStateException("ComparatorBuilder kind " + kind);
        }
    }

    private static boolean isMainProcess(ProcessEntry entry) {
        return entry.processName != null && entry.processName.equals(entry.packageName);
    }

    /** Case-insensitive text order that does not depend on the device locale; null sorts first. */
    static int compareText(String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return a.toLowerCase(Locale.ROOT).compareTo(b.toLowerCase(Locale.ROOT));
    }
}
