// Stand-in for the ROM's com.android.server.am.ProcessList; not the real class (reached through
// standin.RomClassLoader). It keeps the process records by name and uid. The three methods are the
// shapes HookDispatcher2 kinds 10, 11 and 12 read; they run their body through standin.RomCall.
package com.android.server.am;

import standin.RomCall;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class ProcessList {
    private static final Method ADD = RomCall.method(ProcessList.class, "addProcessNameLocked", ProcessRecord.class);
    private static final Method REMOVE = RomCall.method(ProcessList.class, "removeProcessNameLocked",
            String.class, int.class, ProcessRecord.class);
    private static final Method STARTED = RomCall.method(ProcessList.class, "handleProcessStartedLocked",
            ProcessRecord.class, int.class);

    public final Map<String, Map<Integer, ProcessRecord>> mProcessNames = new HashMap<>();

    /** Hooked (HookDispatcher2 kind 12: the record is argument 0). */
    public void addProcessNameLocked(ProcessRecord app) {
        RomCall.run(ADD, this, new Object[]{app}, a -> {
            ProcessRecord record = (ProcessRecord) a[0];
            mProcessNames.computeIfAbsent(record.processName, name -> new HashMap<>()).put(record.uid, record);
            return null;
        });
    }

    /** Hooked (HookDispatcher2 kind 10: name, uid, record); returns the record removed. */
    public ProcessRecord removeProcessNameLocked(String name, int uid, ProcessRecord expecting) {
        return (ProcessRecord) RomCall.run(REMOVE, this, new Object[]{name, uid, expecting}, a -> {
            Map<Integer, ProcessRecord> byUid = mProcessNames.get((String) a[0]);
            ProcessRecord removed = byUid == null ? null : byUid.remove((Integer) a[1]);
            if (byUid != null && byUid.isEmpty()) {
                mProcessNames.remove((String) a[0]);
            }
            return removed;
        });
    }

    /** Hooked (HookDispatcher2 kind 11: record, pid; a true result means started). */
    public boolean handleProcessStartedLocked(ProcessRecord app, int pid) {
        return RomCall.runBoolean(STARTED, this, new Object[]{app, pid}, a -> {
            ((ProcessRecord) a[0]).mPid = (Integer) a[1];
            return true;
        });
    }
}
