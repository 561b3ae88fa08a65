// Stand-in for PowerKeeper's com.miui.powerkeeper.millet.bright.BrightScenarioBase; not the real
// class. Only the hooked constructor (through standin.RomCall) and the static lists the module
// rewrites and the diagnosis reads are here.
package com.miui.powerkeeper.millet.bright;

import android.content.Context;

import com.miui.powerkeeper.millet.MilletPolicy;

import standin.RomCall;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public class BrightScenarioBase {
    private static final Constructor<?> INIT = RomCall.constructor(BrightScenarioBase.class,
            MilletPolicy.class, Context.class, boolean.class, BrightController.class);

    public static List<String> BRIGHT_WHITE_APPS = new ArrayList<>(List.of("com.miui.home"));
    public static List<String> preloadWhiteApps = new ArrayList<>(List.of("com.miui.weather2"));

    /** Hooked (P20, after). */
    public BrightScenarioBase(MilletPolicy policy, Context context, boolean bright, BrightController controller) {
        RomCall.run(INIT, this, new Object[]{policy, context, bright, controller}, a -> null);
    }
}
