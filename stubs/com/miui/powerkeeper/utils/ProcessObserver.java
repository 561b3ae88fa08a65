// Stand-in for PowerKeeper's com.miui.powerkeeper.utils.ProcessObserver; not the real class. Only
// the hooked constructor (through standin.RomCall) and the foreground-service query the module's
// diagnosis makes are here; the uids running a foreground service are kept in
// mForegroundServiceUids.
package com.miui.powerkeeper.utils;

import android.content.Context;

import com.miui.powerkeeper.event.EventsAggregator;

import standin.RomCall;

import java.lang.reflect.Constructor;
import java.util.LinkedHashSet;
import java.util.Set;

public class ProcessObserver {
    private static final Constructor<?> INIT = RomCall.constructor(ProcessObserver.class, Context.class,
            EventsAggregator.class);

    public final Set<Integer> mForegroundServiceUids = new LinkedHashSet<>();

    /** Hooked (P19). */
    public ProcessObserver(Context context, EventsAggregator aggregator) {
        RomCall.run(INIT, this, new Object[]{context, aggregator}, a -> null);
    }

    public boolean isUidForegroundService(int uid) {
        return mForegroundServiceUids.contains(uid);
    }
}
