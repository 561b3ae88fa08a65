// Stand-in for PowerKeeper's com.miui.powerkeeper.provider.GlobalFeatureConfigureHelper (the cloud
// configuration it is pushed); not the real class. Only the hooked updateGlobalConfigure (through
// standin.RomCall), which keeps the pushed strings, and the three cloud lists the module reads
// from them are here. The bundle keys are those of the module's whitelist setting keys
// (PowerKeeperHooks.whitelistSettingKeys); "launchRestrict" is a name chosen here.
package com.miui.powerkeeper.provider;

import android.content.Context;
import android.os.Bundle;

import standin.RomCall;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class GlobalFeatureConfigureHelper {
    private static final Method UPDATE = RomCall.method(GlobalFeatureConfigureHelper.class, "updateGlobalConfigure",
            Context.class, Bundle.class);

    public static final Bundle sConfigure = new Bundle();

    /** Hooked (P27): takes a cloud push. */
    public static void updateGlobalConfigure(Context context, Bundle bundle) {
        RomCall.run(UPDATE, null, new Object[]{context, bundle}, a -> {
            sConfigure.putAll((Bundle) a[1]);
            return null;
        });
    }

    /** The cloud Doze whitelist, from "dozeWhiteListApps" (':'-separated). */
    public static List<String> getDozeWhiteListApps(Context context) {
        String apps = sConfigure.getString("dozeWhiteListApps", "");
        return apps.isEmpty() ? new ArrayList<>() : new ArrayList<>(List.of(apps.split(":")));
    }

    public static String getCloudFrozenNewWhiteList(Context context) {
        return sConfigure.getString("frozenNew_whitelist");
    }

    public static String getCloudLaunchRestrict(Context context) {
        return sConfigure.getString("launchRestrict");
    }
}
