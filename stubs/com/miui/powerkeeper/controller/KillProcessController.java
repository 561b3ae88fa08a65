// Stand-in for PowerKeeper's com.miui.powerkeeper.controller.KillProcessController; not the real
// class. Only the hooked shouldKillByCheckerPolicy is here; it runs through standin.RomCall and
// lets every app uid be killed.
package com.miui.powerkeeper.controller;

import standin.RomCall;

import java.lang.reflect.Method;

public class KillProcessController {
    private static final Method SHOULD_KILL = RomCall.method(KillProcessController.class, "shouldKillByCheckerPolicy",
            int.class);

    /** Hooked (P22). */
    public boolean shouldKillByCheckerPolicy(int uid) {
        return RomCall.runBoolean(SHOULD_KILL, this, new Object[]{uid}, a -> (Integer) a[0] >= 10000);
    }
}
