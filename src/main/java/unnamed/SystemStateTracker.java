package unnamed;

/**
 * The per-process bookkeeping system_server's hooks build up while the module runs: the cached
 * process records, the per-uid freeze states and the recent freeze reasons kept by AurogonHelper.
 */
public abstract class SystemStateTracker {

    /** Hot-reload teardown: forgets all of it, so the next generation starts empty. */
    public static void reset() {
        AurogonHelper.stateLock.lock();
        try {
            AurogonHelper.uidFreezeStates.clear();
        } finally {
            AurogonHelper.stateLock.unlock();
        }
        AurogonHelper.uidCache.clear();
        AurogonHelper.recentLogs.clear();
        ProtectionChecker.reset();
    }
}
