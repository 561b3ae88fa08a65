// Stand-in for PowerKeeper's com.miui.powerkeeper.controller.ActiveStateController; not the real
// class. Only the hooked dealNoRestrictApp is here; it runs through standin.RomCall.
package com.miui.powerkeeper.controller;

import standin.RomCall;

import java.lang.reflect.Method;

public class ActiveStateController {
    private static final Method DEAL_NO_RESTRICT = RomCall.method(ActiveStateController.class, "dealNoRestrictApp");

    /** Hooked (P28, after). */
    public void dealNoRestrictApp() {
        RomCall.run(DEAL_NO_RESTRICT, this, new Object[0], a -> null);
    }
}
