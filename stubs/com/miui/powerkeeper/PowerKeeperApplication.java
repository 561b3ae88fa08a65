// Stand-in for PowerKeeper's com.miui.powerkeeper.PowerKeeperApplication (the app of the
// com.miui.powerkeeper process); not the real class. Only the hooked onCreate is here; it runs
// through standin.RomCall.
package com.miui.powerkeeper;

import android.app.Application;

import standin.RomCall;

import java.lang.reflect.Method;

public class PowerKeeperApplication extends Application {
    private static final Method ON_CREATE = RomCall.method(PowerKeeperApplication.class, "onCreate");

    /** Hooked (P1): the start of the PowerKeeper app. */
    @Override
    public void onCreate() {
        RomCall.run(ON_CREATE, this, new Object[0], a -> {
            super.onCreate();
            return null;
        });
    }
}
