package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class UidPidFreezeRecord {

    public volatile String lastReason;

    public volatile boolean allFrozen;

    public ConcurrentHashMap pidFrozenMap;

    /**
     * Equality covers all three fields; null reason or map compare through areEqual.
     */
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UidPidFreezeRecord)) return false;
        UidPidFreezeRecord record = (UidPidFreezeRecord) obj;
        return ColorMath.areEqual(lastReason, record.lastReason) && 
               allFrozen == record.allFrozen && 
               ColorMath.areEqual(pidFrozenMap, record.pidFrozenMap);
    }

    public final int hashCode() {
        String reason = lastReason;
        // lastReason and pidFrozenMap must be non-null before hashing, or this throws
        // NullPointerException.
        int result = reason.hashCode();
        result = result * 31;
        boolean frozen = allFrozen;
        int res1 = LogFormat.mixHashBoolean(result, 31, frozen);
        
        return pidFrozenMap.hashCode() + res1;
    }

    public final String toString() {
        return "UidPidFreezeRecord(lastReason=" + lastReason + ", allFrozen=" + allFrozen + 
               ", pidFrozenMap=" + pidFrozenMap + ")";
    }
}
