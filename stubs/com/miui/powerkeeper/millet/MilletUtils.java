// Stand-in for PowerKeeper's com.miui.powerkeeper.millet.MilletUtils; not the real class. Only the
// hooked isAppUid is here; it runs through standin.RomCall.
package com.miui.powerkeeper.millet;

import standin.RomCall;

import java.lang.reflect.Method;

public class MilletUtils {
    private static final Method IS_APP_UID = RomCall.method(MilletUtils.class, "isAppUid", int.class);

    /** Hooked (P29): app uids of user 0 only; the dual-app user's (999) are not apps here. */
    public static boolean isAppUid(int uid) {
        return RomCall.runBoolean(IS_APP_UID, null, new Object[]{uid}, a -> {
            int target = (Integer) a[0];
            return target / 100000 == 0 && target % 100000 >= 10000;
        });
    }
}
