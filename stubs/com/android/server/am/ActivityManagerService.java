// Stand-in for the ROM's com.android.server.am.ActivityManagerService; not the real class (android-all
// holds the AOSP one under this name, so this one is reached through standin.RomClassLoader). Only
// what the module reads: mContext and self(). Its constructor is hooked and runs through
// standin.RomCall.
package com.android.server.am;

import android.content.Context;

import standin.RomCall;

import java.lang.reflect.Constructor;

public class ActivityManagerService {
    private static final Constructor<?> INIT = RomCall.constructor(ActivityManagerService.class, Context.class);
    private static volatile ActivityManagerService sSelf;

    public Context mContext;

    /** Hooked (HookDispatcher2 kind 26 keeps the instance). */
    public ActivityManagerService(Context context) {
        RomCall.run(INIT, this, new Object[]{context}, a -> {
            mContext = (Context) a[0];
            sSelf = this;
            return null;
        });
    }

    public static ActivityManagerService self() {
        return sSelf;
    }
}
