package unnamed;

import java.util.Objects;

/**
 * One entry of the recent-event ring: when, which uid (and its package name, "" when unknown),
 * what happened, the wake reason of a thaw, the rule of an intercept, and the raw reason text.
 * It is saved as an "R" row of the stats file and sent inside the snapshot of binder code 17.
 */
public final class FreezeEvent {
    public final long time;
    public final int uid;
    public final String name;
    public final ActionType action;
    public final KeyedEnum cause;
    public final SourceType source;
    public final String reason;

    public FreezeEvent(long time, int uid, String name, ActionType action, KeyedEnum cause, SourceType source,
            String reason) {
        this.time = time;
        this.uid = uid;
        this.name = name;
        this.action = action;
        this.cause = cause;
        this.source = source;
        this.reason = reason;
    }

    /**
     * Same as the seven-argument form, with the Kotlin default mask: bit 16 leaves cause null and
     * bit 32 leaves source null.
     */
    public FreezeEvent(long time, int uid, String name, ActionType action, KeyedEnum cause, SourceType source,
            String reason, int mask) {
        this(time, uid, name, action, (mask & 16) != 0 ? null : cause, (mask & 32) != 0 ? null : source, reason);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FreezeEvent)) {
            return false;
        }
        FreezeEvent that = (FreezeEvent) other;
        return time == that.time && uid == that.uid && name.equals(that.name) && action == that.action
                && cause == that.cause && source == that.source && reason.equals(that.reason);
    }

    @Override
    public int hashCode() {
        return Objects.hash(time, uid, name, action, cause, source, reason);
    }

    @Override
    public String toString() {
        return "FreezeEvent(time=" + time + ", uid=" + uid + ", name=" + name + ", action=" + action
                + ", cause=" + cause + ", source=" + source + ", reason=" + reason + ")";
    }
}
