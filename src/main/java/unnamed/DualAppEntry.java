package unnamed;

/** One dual (cloned) app from the service's transaction 19 line "package|uid|flags". */
public final class DualAppEntry {
    public String packageName;
    /** The uid in user 999. */
    public int uid;
    /** ApplicationInfo flags as the service sent them (bit 1 is FLAG_SYSTEM). */
    public int flags;
}
