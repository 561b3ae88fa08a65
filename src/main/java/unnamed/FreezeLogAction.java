/*
 * Records a process freeze for non-system uids: it marks the uid and pid frozen with the reason,
 * then logs the reason, the process name, two counts from the uid's freeze snapshot and its
 * per-process details.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;

public final class FreezeLogAction implements ValueSupplier2 {
    public int pid;
    public int uid;
    public String reason;
    public String processName;

    @Override
    public final Object invoke() {
        if (AurogonHelper.isSystemUid(uid)) return Unit.INSTANCE;
        AurogonHelper.updateFreezeState(uid, pid, true, reason);
        CountTriple counts = AurogonHelper.getFreezeSnapshot(uid);
        Map details = (Map) counts.third;
        String msg = "freezeProcess由于[" + reason + "],冻结进程[" + processName + "],进程冻结情况:" + ((Number) counts.first).intValue() + "/" + ((Number) counts.second).intValue() + "," + details;
        AppUtilKt.logInfoAlways(msg);
        return Unit.INSTANCE;
    }
}
