/*
 * An immutable record for one uid, holding counters, two durations, two maps and a list, with
 * value equality over all nine fields. equals calls equals on both maps and on the list, so none
 * of them may be null. hashCode and toString read the same fields.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Aggregated metrics for one app.
 */
public final class RawAppExport {

    public final int uid;
    public final int freezeCount;
    public final LinkedHashMap wakeByCategory;
    public final LinkedHashMap interceptByRule;
    public final long frozenMillis;
    public final long observedMillis;
    public final int protectedCount;
    public final int killBlockedCount;
    public final List topRawReasons;

    /**
     * The maps and list are stored by reference without copying, so a caller that later changes
     * them also changes this record's equality and hash.
     */
    public RawAppExport(
            int appUid,
            int freezeCount,
            LinkedHashMap wakeByCategory,
            LinkedHashMap interceptByRule,
            long frozenMillis,
            long observedMillis,
            int protectedCount,
            int killBlockedCount,
            List topRawReasons
    ) {
        this.uid = appUid;
        this.freezeCount = freezeCount;
        this.wakeByCategory = wakeByCategory;
        this.interceptByRule = interceptByRule;
        this.frozenMillis = frozenMillis;
        this.observedMillis = observedMillis;
        this.protectedCount = protectedCount;
        this.killBlockedCount = killBlockedCount;
        this.topRawReasons = topRawReasons;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RawAppExport)) return false;
        RawAppExport that = (RawAppExport) other;
        return uid == that.uid
                && freezeCount == that.freezeCount
                && wakeByCategory.equals(that.wakeByCategory)
                && interceptByRule.equals(that.interceptByRule)
                && frozenMillis == that.frozenMillis
                && observedMillis == that.observedMillis
                && protectedCount == that.protectedCount
                && killBlockedCount == that.killBlockedCount
                && topRawReasons.equals(that.topRawReasons);
    }

    @Override
    public final int hashCode() {
        // The hash starts at uid times 31, so uid 5 starts the chain at 155. Each map hash is
        // added and the sum multiplied by 31, and the list hash is added last without a further
        // multiply.
        int result = Integer.hashCode(uid) * 31;
        result = o60.b(freezeCount, result, 31);
        result = (wakeByCategory.hashCode() + result) * 31;
        result = (interceptByRule.hashCode() + result) * 31;
        result = o60.e(frozenMillis, result, 31);
        result = o60.e(observedMillis, result, 31);
        result = o60.b(protectedCount, result, 31);
        result = o60.b(killBlockedCount, result, 31);
        return result + topRawReasons.hashCode();
    }

    @Override
    public final String toString() {
        // Maps and the list are rendered through their own toString, so their entries appear in
        // the maps' own iteration order.
        return "RawAppExport(uid=" + uid + ", freezeCount=" + freezeCount
                + ", wakeByCategory=" + wakeByCategory
                + ", interceptByRule=" + interceptByRule
                + ", frozenMillis=" + frozenMillis
                + ", observedMillis=" + observedMillis
                + ", protectedCount=" + protectedCount
                + ", killBlockedCount=" + killBlockedCount
                + ", topRawReasons=" + topRawReasons + ")";
    }
}
