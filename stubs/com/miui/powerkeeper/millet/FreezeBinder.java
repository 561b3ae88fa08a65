// Stand-in for PowerKeeper's com.miui.powerkeeper.millet.FreezeBinder; not the real class. Only
// the hooked constructor is here; it runs through standin.RomCall.
package com.miui.powerkeeper.millet;

import standin.RomCall;

import java.lang.reflect.Constructor;

public class FreezeBinder {
    private static final Constructor<?> INIT = RomCall.constructor(FreezeBinder.class);

    /** Hooked (P17). */
    public FreezeBinder() {
        RomCall.run(INIT, this, new Object[0], a -> null);
    }
}
