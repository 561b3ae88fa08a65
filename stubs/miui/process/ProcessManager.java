// Stand-in for the ROM's miui.process.ProcessManager, as PowerKeeper calls it; not the real class.
// Only the hooked kill is here; it runs through standin.RomCall and keeps the uids it killed.
package miui.process;

import standin.RomCall;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ProcessManager {
    private static final Method KILL = RomCall.method(ProcessManager.class, "kill", ProcessConfig.class);

    public static final List<Integer> sKilledUids = new ArrayList<>();

    /** Hooked (P21, SignatureResolver kind 17). */
    public static boolean kill(ProcessConfig config) {
        return RomCall.runBoolean(KILL, null, new Object[]{config}, a -> sKilledUids.add(((ProcessConfig) a[0]).getUid()));
    }
}
