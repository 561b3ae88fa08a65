// Stand-in for the ROM's com.android.server.am.ProcessManagerService (MIUI's process manager in
// system_server); not the real class. Reached through standin.RomClassLoader. It keeps the uids it
// killed. Hooked members run their body through standin.RomCall.
package com.android.server.am;

import android.content.Context;

import miui.process.ProcessConfig;
import standin.RomCall;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ProcessManagerService {
    private static final Constructor<?> INIT = RomCall.constructor(ProcessManagerService.class, Context.class);
    private static final Method KILL = RomCall.method(ProcessManagerService.class, "kill", ProcessConfig.class);

    public Context mContext;
    public final List<Integer> mKilledUids = new ArrayList<>();

    /** Hooked: the constructor taking a Context first (SignatureResolver kind 7 or 9). */
    public ProcessManagerService(Context context) {
        RomCall.run(INIT, this, new Object[]{context}, a -> {
            mContext = (Context) a[0];
            return null;
        });
    }

    /** Hooked (SignatureResolver kind 2): kills the processes of the config's uid. */
    public boolean kill(ProcessConfig config) {
        return RomCall.runBoolean(KILL, this, new Object[]{config}, a -> mKilledUids.add(((ProcessConfig) a[0]).mUid));
    }
}
