// Stand-in for PowerKeeper's com.miui.powerkeeper.PowerKeeperManager; not the real class. Only the
// hooked constructor is here; it runs through standin.RomCall.
package com.miui.powerkeeper;

import android.content.Context;

import standin.RomCall;

import java.lang.reflect.Constructor;

public class PowerKeeperManager {
    private static final Constructor<?> INIT = RomCall.constructor(PowerKeeperManager.class, Context.class);

    /** Hooked (P18). */
    public PowerKeeperManager(Context context) {
        RomCall.run(INIT, this, new Object[]{context}, a -> null);
    }
}
