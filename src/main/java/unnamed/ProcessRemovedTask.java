package unnamed;

import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;

/**
 * Log-thread task for a process that died: drops the pid from its uid's freeze bookkeeping, so a
 * dead process no longer counts when the uid's frozen state is worked out, and logs the removal.
 */
public final class ProcessRemovedTask implements ValueSupplier2 {
    public int uid;
    public int pid;

    @Override
    public final Object invoke() {
        int uid = this.uid;
        int pid = this.pid;
        boolean tracked = false;
        ReentrantLock stateLock = AurogonHelper.stateLock;
        stateLock.lock();
        try {
            UidPidFreezeRecord record = (UidPidFreezeRecord) AurogonHelper.uidFreezeStates.get(uid);
            if (record != null) {
                Map pids = record.pidFrozenMap;
                if (pids != null && pids.remove(pid) != null) {
                    tracked = true;
                }
                if (pids == null || pids.isEmpty()) {
                    AurogonHelper.uidFreezeStates.remove(uid);
                }
            }
        } finally {
            stateLock.unlock();
        }
        AppUtilKt.logInfo("进程结束[" + AurogonHelper.getUidLabel(uid) + "] pid=" + pid
                + (tracked ? ",已移出冻结记录" : ""));
        return Unit.INSTANCE;
    }
}
