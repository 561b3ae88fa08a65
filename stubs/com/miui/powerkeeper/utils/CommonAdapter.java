// Stand-in for PowerKeeper's com.miui.powerkeeper.utils.CommonAdapter; not the real class. Only the
// hooked power-save whitelist calls are here; they run through standin.RomCall. The packages are
// kept in sPowerSaveWhitelist instead of being handed to the controller.
package com.miui.powerkeeper.utils;

import android.os.IDeviceIdleController;

import standin.RomCall;

import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CommonAdapter {
    private static final Method ADD = RomCall.method(CommonAdapter.class, "addPowerSaveWhitelistApps",
            IDeviceIdleController.class, String[].class);
    private static final Method REMOVE = RomCall.method(CommonAdapter.class, "removePowerSaveWhitelistApps",
            IDeviceIdleController.class, String[].class);

    public static final Set<String> sPowerSaveWhitelist = new LinkedHashSet<>();

    /** Hooked (P7). */
    public static void addPowerSaveWhitelistApps(IDeviceIdleController controller, String[] packages) {
        RomCall.run(ADD, null, new Object[]{controller, packages}, a -> sPowerSaveWhitelist.addAll(List.of((String[]) a[1])));
    }

    /** Hooked (P8). */
    public static void removePowerSaveWhitelistApps(IDeviceIdleController controller, String[] packages) {
        RomCall.run(REMOVE, null, new Object[]{controller, packages}, a -> sPowerSaveWhitelist.removeAll(List.of((String[]) a[1])));
    }
}
