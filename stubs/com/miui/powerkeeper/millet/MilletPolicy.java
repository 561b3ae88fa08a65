// Stand-in for PowerKeeper's com.miui.powerkeeper.millet.MilletPolicy (its freeze policy); not the
// real class. Only the members the module hooks or reads are here: the lists it rewrites
// (PowerWhitelistHelper.applyWhiteLists) and reads for the "why not frozen" diagnosis, and the
// hooked constructor and list handlers, which run through standin.RomCall.
package com.miui.powerkeeper.millet;

import android.content.Context;

import standin.RomCall;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MilletPolicy {
    private static final Constructor<?> INIT = RomCall.constructor(MilletPolicy.class, Context.class);
    private static final Method DEAL_SLEEP_MODE = RomCall.method(MilletPolicy.class, "dealSleepModeWhiteList",
            List.class, boolean.class);
    private static final Method DEAL_CLOUD = RomCall.method(MilletPolicy.class, "dealCloudWhiteList");
    private static final Method DEAL_NO_RESTRICT = RomCall.method(MilletPolicy.class, "dealNoRestrictApp");

    public static List<String> MESSAGE_APPS = new ArrayList<>(List.of("com.tencent.mm"));
    public static List<String> BRIGHT_WHITE_APPS = new ArrayList<>(List.of("com.miui.home"));
    public static List<String> whiteApps = new ArrayList<>(List.of("com.miui.systemAdSolution"));
    public static List<String> mDataWhiteList = new ArrayList<>(List.of("com.miui.notes"));

    public Context mContext;
    public Set<String> mUseSystemBlackList = new LinkedHashSet<>();
    public Set<String> mUseDataWhiteList = new LinkedHashSet<>();
    /** The cloud whitelist as the policy last read it. */
    public final Set<String> mCloudWhiteList = new LinkedHashSet<>();
    /** The sleep-mode whitelist as the policy last set it. */
    public final Set<String> mSleepModeWhiteList = new LinkedHashSet<>();
    /** Set once the no-restrict apps were dealt with. */
    public boolean mNoRestrictDealt;

    /** Hooked (P2), before and after. */
    public MilletPolicy(Context context) {
        RomCall.run(INIT, this, new Object[]{context}, a -> mContext = (Context) a[0]);
    }

    /** Hooked (P6): adopts the sleep-mode whitelist. */
    public void dealSleepModeWhiteList(List<String> apps, boolean add) {
        RomCall.run(DEAL_SLEEP_MODE, this, new Object[]{apps, add}, a -> {
            if ((Boolean) a[1]) {
                mSleepModeWhiteList.addAll((List<String>) a[0]);
            } else {
                mSleepModeWhiteList.removeAll((List<String>) a[0]);
            }
            return null;
        });
    }

    /** Hooked (P3, replaced): reads the cloud whitelist of GlobalFeatureConfigureHelper. */
    public void dealCloudWhiteList() {
        RomCall.run(DEAL_CLOUD, this, new Object[0], a -> {
            mCloudWhiteList.clear();
            mCloudWhiteList.addAll(com.miui.powerkeeper.provider.GlobalFeatureConfigureHelper.getDozeWhiteListApps(mContext));
            return null;
        });
    }

    /** Hooked (P5, after). */
    public void dealNoRestrictApp() {
        RomCall.run(DEAL_NO_RESTRICT, this, new Object[0], a -> mNoRestrictDealt = true);
    }
}
