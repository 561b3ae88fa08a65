package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * One more sort key, picked by kind, used when base finds two elements equal. Chains wrap each
 * other (AppListLoader, InstalledAppsLoader, SystemFreezeCoroutine). Kind 13 has no base: it orders
 * colours by the temperature that cache computes.
 */
public final class ComparatorChain implements Comparator {
    public final int kind;
    /** The earlier keys; set before the chain is used (all kinds but 13). */
    public Comparator base;
    /** Kind 13: the colour temperatures. */
    public TemperatureCache cache;

    public ComparatorChain(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 13) {
            Map temperatures = cache.buildTemperatureMap();
            return Double.compare(((Number) temperatures.get(a)).doubleValue(),
                    ((Number) temperatures.get(b)).doubleValue());
        }
        int result = base.compare(a, b);
        if (result != 0) {
            return result;
        }
        switch (kind) {
            case 4:
                // App list: by label.
                return ComparatorBuilder.compareText(((AppItem) a).name, ((AppItem) b).name);
            case 5:
                return ComparatorBuilder.compareText(((AppItem) a).packageName, ((AppItem) b).packageName);
            case 6:
                // The same package as owner and dual app: owner first.
                return Integer.compare(((AppItem) a).uid, ((AppItem) b).uid);
            case 7:
                // Process list: by label.
                return ComparatorBuilder.compareText(((AppProcessInfo) a).label, ((AppProcessInfo) b).label);
            case 8:
                // Process list: the most memory first.
                return Long.compare(((AppProcessInfo) b).memorySize, ((AppProcessInfo) a).memorySize);
            case 9:
                return Integer.compare(((ProcessEntry) a).pid, ((ProcessEntry) b).pid);
            case 10:
                // Processes of one app: by process name.
                return ComparatorBuilder.compareText(((ProcessEntry) a).processName, ((ProcessEntry) b).processName);
            default:
                throw new IllegalStateException("ComparatorChain kind " + kind);
        }
    }
}
