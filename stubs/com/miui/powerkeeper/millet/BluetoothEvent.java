// Stand-in for PowerKeeper's com.miui.powerkeeper.millet.BluetoothEvent; not the real class. Only
// the hooked constructor is here; it runs through standin.RomCall.
package com.miui.powerkeeper.millet;

import android.content.Context;
import android.os.Handler;

import standin.RomCall;

import java.lang.reflect.Constructor;

public class BluetoothEvent {
    private static final Constructor<?> INIT = RomCall.constructor(BluetoothEvent.class, Context.class, Handler.class);

    /** Hooked (P15). */
    public BluetoothEvent(Context context, Handler handler) {
        RomCall.run(INIT, this, new Object[]{context, handler}, a -> null);
    }
}
