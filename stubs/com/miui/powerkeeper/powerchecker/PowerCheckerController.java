// Stand-in for PowerKeeper's com.miui.powerkeeper.powerchecker.PowerCheckerController; not the real
// class. Only the hooked clearApp and autoKillApp are here; they run through standin.RomCall and
// count the cleanups and keep the uids killed.
package com.miui.powerkeeper.powerchecker;

import standin.RomCall;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PowerCheckerController {
    private static final Method CLEAR_APP = RomCall.method(PowerCheckerController.class, "clearApp");
    private static final Method AUTO_KILL = RomCall.method(PowerCheckerController.class, "autoKillApp",
            int.class, String.class);

    public int cleanups;
    public final List<Integer> killedUids = new ArrayList<>();

    /** Hooked (P11). */
    public void clearApp() {
        RomCall.run(CLEAR_APP, this, new Object[0], a -> cleanups++);
    }

    /** Hooked (P25). */
    public void autoKillApp(int uid, String packageName) {
        RomCall.run(AUTO_KILL, this, new Object[]{uid, packageName}, a -> killedUids.add((Integer) a[0]));
    }
}
