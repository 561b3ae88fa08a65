// Stand-in for PowerKeeper's com.miui.powerkeeper.utils.ProcessObserver; not the real class. Only
// the hooked constructor is here; it runs through standin.RomCall.
package com.miui.powerkeeper.utils;

import android.content.Context;

import com.miui.powerkeeper.event.EventsAggregator;

import standin.RomCall;

import java.lang.reflect.Constructor;

public class ProcessObserver {
    private static final Constructor<?> INIT = RomCall.constructor(ProcessObserver.class, Context.class,
            EventsAggregator.class);

    /** Hooked (P19). */
    public ProcessObserver(Context context, EventsAggregator aggregator) {
        RomCall.run(INIT, this, new Object[]{context, aggregator}, a -> null);
    }
}
