/*
 * Holds one app's freeze statistics as an immutable value and derives totals from it: wakes
 * excluding user opens, intercepts, and the frozen share of observed time. The constructor fixes
 * activeDuration from the two time fields. equals, hashCode and toString cover every constructor
 * argument, so two instances built from equal inputs compare equal and hash alike.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FreezeStats {
    public final int uid;
    public final String packageName;
    public final int freezeCount;
    /**
     * Counts keyed by KeyedEnum category with Number values, in the form totalWakeCount reads
     * them.
     */
    public final Map wakeByCategory;
    /**
     * Per-rule counts; only the values are used, handed to CollectionUtils.sum.
     */
    public final Map interceptByRule;
    public final long frozenMillis;
    public final long observedMillis;
    public final int protectedCount;
    public final int killBlockedCount;
    public final List topRawReasons;
    public final String label;
    public final ApplicationInfo applicationInfo;
    public final boolean isSystem;
    public final boolean isDualApp;
    /** Time observed but not frozen (the statistics page ranks apps by it); never negative. */
    public final long activeDuration;

    public FreezeStats(int uid, String packageName, int freezeCount, Map wakeByCategory,
                       Map interceptByRule, long frozenMillis, long observedMillis,
                       int protectedCount, int killBlockedCount,
                       List topRawReasons, String label, ApplicationInfo applicationInfo,
                       boolean isSystem, boolean isDualApp) {
        // getClass() acts as a null check: a null packageName, topRawReasons or label throws
        // NullPointerException before any field is set.
        packageName.getClass();
        topRawReasons.getClass();
        label.getClass();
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
        this.label = label;
        this.applicationInfo = applicationInfo;
        this.isSystem = isSystem;
        this.isDualApp = isDualApp;
        // Example: observed 5000 ms and frozen 7000 ms would give -2000, which is clamped to 0.
        this.activeDuration = Math.max(0L, observedMillis - frozenMillis);
    }

    public final int totalWakeCount() {
        // Each category adds its count except USER_OPEN, so {USER_OPEN=4, another=3} totals 3; a
        // null key throws NullPointerException.
        int total = 0;
        for (Map.Entry entry : (Set<Map.Entry>) wakeByCategory.entrySet()) {
            KeyedEnum key = (KeyedEnum) entry.getKey();
            key.getClass();
            total += (key != KeyedEnum.USER_OPEN) ? ((Number) entry.getValue()).intValue() : 0;
        }
        return total;
    }

    public final float frozenRatio() {
        long observedMillis = this.observedMillis;
        // A zero or negative observed time returns 0 instead of dividing. Otherwise, frozen 3000
        // of observed 12000 gives 0.25, and frozen time above observed time is capped at 1.
        if (observedMillis > 0) {
            return ClampMath.clamp((float) frozenMillis / observedMillis, 0.0f, 1.0f);
        }
        return 0.0f;
    }

    public final int totalInterceptCount() {
        return CollectionUtils.sum((Iterable) interceptByRule.values());
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise all fourteen fields must match.
        if (this != other) {
            if (!(other instanceof FreezeStats)) {
                return false;
            }
            FreezeStats that = (FreezeStats) other;
            if (this.uid != that.uid ||
                    !ColorMath.areEqual(this.packageName, that.packageName) ||
                    this.freezeCount != that.freezeCount ||
                    !this.wakeByCategory.equals(that.wakeByCategory) ||
                    !this.interceptByRule.equals(that.interceptByRule) ||
                    this.frozenMillis != that.frozenMillis ||
                    this.observedMillis != that.observedMillis ||
                    this.protectedCount != that.protectedCount ||
                    this.killBlockedCount != that.killBlockedCount ||
                    !ColorMath.areEqual(this.topRawReasons, that.topRawReasons) ||
                    !ColorMath.areEqual(this.label, that.label) ||
                    !ColorMath.areEqual(this.applicationInfo, that.applicationInfo) ||
                    this.isSystem != that.isSystem ||
                    this.isDualApp != that.isDualApp) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, with multiplier 31; a field added to
        // equals must be added here too, and a null applicationInfo contributes 0.
        int i = LogFormat.hashString(Integer.hashCode(this.uid) * 31, 31, this.packageName);
        int num = (this.wakeByCategory.hashCode() + LogFormat.hashInt(this.freezeCount, i, 31)) * 31;
        int i2 = (this.interceptByRule.hashCode() + num) * 31;
        int num2 = LogFormat.hashString((this.topRawReasons.hashCode() + LogFormat.hashInt(this.killBlockedCount, LogFormat.hashInt(this.protectedCount, LogFormat.hashLong(this.observedMillis, LogFormat.hashLong(this.frozenMillis, i2, 31), 31), 31), 31)) * 31, 31, this.label);
        ApplicationInfo applicationInfo = this.applicationInfo;
        return Boolean.hashCode(this.isDualApp) + LogFormat.hashBoolean((num2 + (applicationInfo == null ? 0 : applicationInfo.hashCode())) * 31, 31, this.isSystem);
    }

    @Override
    public final String toString() {
        return "AppFreezeStats(uid=" + this.uid + ", packageName=" + this.packageName + ", freezeCount=" + this.freezeCount + ", wakeByCategory=" + this.wakeByCategory + ", interceptByRule=" + this.interceptByRule + ", frozenMillis=" + this.frozenMillis + ", observedMillis=" + this.observedMillis + ", protectedCount=" + this.protectedCount + ", killBlockedCount=" + this.killBlockedCount + ", topRawReasons=" + this.topRawReasons + ", label=" + this.label + ", applicationInfo=" + this.applicationInfo + ", isSystem=" + this.isSystem + ", isDualApp=" + this.isDualApp + ")";
    }
}
