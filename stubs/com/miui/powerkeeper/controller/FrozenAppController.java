// Stand-in for PowerKeeper's com.miui.powerkeeper.controller.FrozenAppController; not the real
// class. Only the hooked appIsAllowToFrozen is here; it runs through standin.RomCall and lets every
// app uid be frozen.
package com.miui.powerkeeper.controller;

import standin.RomCall;

import java.lang.reflect.Method;

public class FrozenAppController {
    private static final Method ALLOW_TO_FROZEN = RomCall.method(FrozenAppController.class, "appIsAllowToFrozen",
            int.class);

    /** Hooked (P23). */
    public boolean appIsAllowToFrozen(int uid) {
        return RomCall.runBoolean(ALLOW_TO_FROZEN, this, new Object[]{uid}, a -> (Integer) a[0] >= 10000);
    }
}
