package unnamed;

import java.util.List;
import java.util.Map;

/**
 * One app's row of a freeze statistics snapshot, as built by FreezeStats2.getSnapshot and sent
 * over binder code 17: freezes, wakes by reason, intercepts by rule, frozen time against the
 * observed span, protections, blocked kills and the most frequent raw reasons.
 */
public final class FreezeRecord {
    public final int uid;
    public final String packageName;
    public final int freezeCount;
    public final Map wakeByCategory;
    public final Map interceptByRule;
    public final long frozenMillis;
    public final long observedMillis;
    public final int protectedCount;
    public final int killBlockedCount;
    public final List topRawReasons;

    public FreezeRecord(int uid, String packageName, int freezeCount, Map wakeByCategory, Map interceptByRule,
            long frozenMillis, long observedMillis, int protectedCount, int killBlockedCount, List topRawReasons) {
        this.uid = uid;
        this.packageName = packageName;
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
    public String toString() {
        return "FreezeRecord(uid=" + uid + ", packageName=" + packageName + ", freezeCount=" + freezeCount
                + ", wakeByCategory=" + wakeByCategory + ", interceptByRule=" + interceptByRule
                + ", frozenMillis=" + frozenMillis + ", observedMillis=" + observedMillis
                + ", protectedCount=" + protectedCount + ", killBlockedCount=" + killBlockedCount
                + ", topRawReasons=" + topRawReasons + ")";
    }
}
