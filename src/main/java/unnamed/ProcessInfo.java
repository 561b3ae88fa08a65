package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * What AurogonHelper.buildProcessRecord reads from one system_server ProcessRecord: the record
 * itself, its names and uids, whether it belongs to the system, and a lock of its own that the
 * broadcast hook holds while it decides about and delivers to this process.
 */
public final class ProcessInfo {
    public Object record;
    public String processName;
    public String packageName;
    /** Uid of the ApplicationInfo. */
    public int appUid;
    /** Uid the process runs under. */
    public int uid;
    public int userId;
    public boolean isSystem;
    /** True when uid differs from appUid. */
    public boolean uidMismatch;
    public ReentrantLock lock;
}
