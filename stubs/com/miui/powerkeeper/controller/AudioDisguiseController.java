// Stand-in for PowerKeeper's com.miui.powerkeeper.controller.AudioDisguiseController; not the real
// class. Only the hooked three-parameter killApp is here; it runs through standin.RomCall and
// keeps the uids it killed.
package com.miui.powerkeeper.controller;

import standin.RomCall;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AudioDisguiseController {
    private static final Method KILL_APP = RomCall.method(AudioDisguiseController.class, "killApp",
            int.class, String.class, int.class);

    public final List<Integer> killedUids = new ArrayList<>();

    /** Hooked (P26, SignatureResolver kind 18). */
    public void killApp(int uid, String packageName, int reason) {
        RomCall.run(KILL_APP, this, new Object[]{uid, packageName, reason}, a -> killedUids.add((Integer) a[0]));
    }
}
