// Stand-in for PowerKeeper's com.miui.powerkeeper.event.EventsAggregator; not the real class. Only
// the hooked notifyForCharging is here; it runs through standin.RomCall. Plugging in thaws the
// frozen apps, counted in chargeThaws.
package com.miui.powerkeeper.event;

import standin.RomCall;

import java.lang.reflect.Method;

public class EventsAggregator {
    private static final Method NOTIFY_FOR_CHARGING = RomCall.method(EventsAggregator.class, "notifyForCharging",
            boolean.class);

    public int chargeThaws;

    /** Hooked (P24). */
    public void notifyForCharging(boolean charging) {
        RomCall.run(NOTIFY_FOR_CHARGING, this, new Object[]{charging}, a -> (Boolean) a[0] ? chargeThaws++ : chargeThaws);
    }
}
