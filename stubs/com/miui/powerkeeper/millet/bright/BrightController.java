// Stand-in for PowerKeeper's com.miui.powerkeeper.millet.bright.BrightController; not the real
// class. Only the hooked two-parameter constructor is here; it runs through standin.RomCall.
package com.miui.powerkeeper.millet.bright;

import android.content.Context;

import com.miui.powerkeeper.controller.FrozenAppController;

import standin.RomCall;

import java.lang.reflect.Constructor;

public class BrightController {
    private static final Constructor<?> INIT = RomCall.constructor(BrightController.class, Context.class,
            FrozenAppController.class);

    /** Hooked (P16, SignatureResolver kind 19). */
    public BrightController(Context context, FrozenAppController controller) {
        RomCall.run(INIT, this, new Object[]{context, controller}, a -> null);
    }
}
