// Stand-in for the ROM's com.android.server.power.PowerManagerService; not the real class (android-all
// holds the AOSP one under this name, so this one is reached through standin.RomClassLoader). It
// keeps the wake locks acquired, as "tag(uid)". acquireWakeLockInternal (SignatureResolver kind 10;
// the uid is argument 7) runs its body through standin.RomCall.
package com.android.server.power;

import android.os.IBinder;
import android.os.WorkSource;

import standin.RomCall;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PowerManagerService {
    private static final Method ACQUIRE = RomCall.method(PowerManagerService.class, "acquireWakeLockInternal",
            IBinder.class, int.class, int.class, String.class, String.class, WorkSource.class, String.class, int.class, int.class);

    public final List<String> mWakeLocks = new ArrayList<>();

    /** Hooked. */
    public void acquireWakeLockInternal(IBinder lock, int displayId, int flags, String tag, String packageName,
                                        WorkSource ws, String historyTag, int uid, int pid) {
        RomCall.run(ACQUIRE, this, new Object[]{lock, displayId, flags, tag, packageName, ws, historyTag, uid, pid}, a -> {
            mWakeLocks.add(a[3] + "(" + a[7] + ")");
            return null;
        });
    }
}
