// Stand-in for PowerKeeper's com.miui.powerkeeper.statemachine.PowerStateMachine; not the real
// class. Only the hooked background cleanups are here; they run through standin.RomCall and are
// counted in cleanups.
package com.miui.powerkeeper.statemachine;

import android.content.Context;

import standin.RomCall;

import java.lang.reflect.Method;

public class PowerStateMachine {
    private static final Method CLEAR_IN_NIGHT = RomCall.method(PowerStateMachine.class,
            "clearAppWhenScreenOffTimeOutInNight");
    private static final Method CLEAR = RomCall.method(PowerStateMachine.class, "clearAppWhenScreenOffTimeOut");
    private static final Method CLEAR_UNACTIVE = RomCall.method(PowerStateMachine.class, "clearUnactiveApps",
            Context.class);

    public int cleanups;

    /** Hooked (P13). */
    public void clearAppWhenScreenOffTimeOutInNight() {
        RomCall.run(CLEAR_IN_NIGHT, this, new Object[0], a -> cleanups++);
    }

    /** Hooked (P12). */
    public void clearAppWhenScreenOffTimeOut() {
        RomCall.run(CLEAR, this, new Object[0], a -> cleanups++);
    }

    /** Hooked (P14). */
    public void clearUnactiveApps(Context context) {
        RomCall.run(CLEAR_UNACTIVE, this, new Object[]{context}, a -> cleanups++);
    }
}
