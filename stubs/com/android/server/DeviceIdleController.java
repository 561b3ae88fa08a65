// Stand-in for the ROM's com.android.server.DeviceIdleController (Doze) and its Shell; not the real
// classes (android-all holds the AOSP ones under these names, so these are reached through
// standin.RomClassLoader). Only the members the module hooks, calls or reads. Hooked methods run
// their body through standin.RomCall; names the module code does not give (its system_server hook
// table and WhitelistCheck are missing) are marked "name chosen here".
package com.android.server;

import android.os.Binder;

import standin.RomCall;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;

public class DeviceIdleController {
    private static final Method ON_START = RomCall.method(DeviceIdleController.class, "onStart");
    private static final Method MOTION = RomCall.method(DeviceIdleController.class, "motionLocked");

    public Binder mBinderService = new Binder();
    public boolean mNotMoving;
    public boolean mDeepEnabled;
    public boolean mForceIdle;
    public final Set<String> mPowerSaveWhitelistUserApps = new LinkedHashSet<>();

    /** Hooked (HookDispatcher2 kind 25 keeps the instance and builds a Shell; name chosen here). */
    public void onStart() {
        RomCall.run(ON_START, this, new Object[0], a -> null);
    }

    /** Hooked (HookDispatcher2 kind 28; name chosen here): the device moved, so it is not idle. */
    public void motionLocked() {
        RomCall.run(MOTION, this, new Object[0], a -> {
            mNotMoving = false;
            mForceIdle = false;
            return null;
        });
    }

    public String[] getFullPowerWhitelistInternal() {
        return mPowerSaveWhitelistUserApps.toArray(new String[0]);
    }

    /** Name chosen here. */
    public boolean addPowerSaveWhitelistAppInternal(String packageName) {
        return mPowerSaveWhitelistUserApps.add(packageName);
    }

    /** Name chosen here. */
    public boolean removePowerSaveWhitelistAppInternal(String packageName) {
        return mPowerSaveWhitelistUserApps.remove(packageName);
    }

    /** "cmd deviceidle": enable, force-idle, unforce. */
    public static class Shell {
        private final DeviceIdleController controller;

        public Shell(DeviceIdleController controller) {
            this.controller = controller;
        }

        /** Runs one command, prints its answer to out, and returns 0, or -1 when it failed. */
        public int exec(Binder target, FileDescriptor in, FileDescriptor out, FileDescriptor err, String[] args) {
            PrintWriter pw = new PrintWriter(new FileOutputStream(out), true);
            String command = args.length > 0 ? args[0] : "";
            switch (command) {
                case "enable":
                    controller.mDeepEnabled = true;
                    pw.println("Deep idle mode enabled");
                    return 0;
                case "force-idle":
                    if (!controller.mDeepEnabled) {
                        pw.println("Unable to go deep idle; not enabled");
                        return -1;
                    }
                    controller.mForceIdle = true;
                    pw.println("Now forced in to deep idle mode");
                    return 0;
                case "unforce":
                    controller.mForceIdle = false;
                    pw.println("Light state: ACTIVE, deep state: ACTIVE");
                    return 0;
                default:
                    pw.println("Unknown command: " + command);
                    return -1;
            }
        }
    }
}
