// Stand-in for the ROM's com.miui.server.greeze.GreezeManagerService (the "greezer" freezer
// service of system_server); not the real class. It keeps which uids and pids are frozen. Only the
// members the module hooks, calls or reads are here. Hooked methods run their body through
// standin.RomCall. Names the module code does not give (HookInstaller.installSystemHooks names them after these)
// are marked "name chosen here".
package com.miui.server.greeze;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import standin.RomCall;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GreezeManagerService {
    private static final Constructor<?> INIT = RomCall.constructor(GreezeManagerService.class, Context.class);
    private static final Method FREEZE_PIDS = RomCall.method(GreezeManagerService.class, "freezePids",
            int[].class, long.class, int.class, String.class);
    private static final Method FREEZE_UIDS = RomCall.method(GreezeManagerService.class, "freezeUids",
            int[].class, long.class, int.class, String.class, boolean.class);
    private static final Method FREEZE_ACTION = RomCall.method(GreezeManagerService.class, "freezeAction",
            int.class, int.class, String.class, boolean.class);
    private static final Method FREEZE_PROCESS = RomCall.method(GreezeManagerService.class, "freezeProcess",
            RunningProcess.class, long.class, int.class, String.class);
    private static final Method THAW_UID = RomCall.method(GreezeManagerService.class, "thawUid",
            int.class, int.class, String.class);
    private static final Method THAW_UIDS = RomCall.method(GreezeManagerService.class, "thawUids",
            int[].class, int.class, String.class);
    private static final Method THAW_UID_ASYNC = RomCall.method(GreezeManagerService.class, "thawUidAsync",
            int.class, int.class, String.class);
    private static final Method THAW_ALL = RomCall.method(GreezeManagerService.class, "thawAll", String.class);
    private static final Method IS_ALLOW_BROADCAST = RomCall.method(GreezeManagerService.class, "isAllowBroadcast",
            int.class, String.class, int.class, String.class, String.class);
    private static final Method DEFER_BROADCAST = RomCall.method(GreezeManagerService.class, "deferBroadcastForMiui",
            String.class);
    private static final Method IS_SCREEN_OFF_FOR_UID = RomCall.method(GreezeManagerService.class, "isScreenOffForUid",
            int.class);
    private static final Method NOTIFY_EXCUTE_SERVICES = RomCall.method(GreezeManagerService.class, "notifyExcuteServices",
            int.class);

    public Context mContext;
    public Handler mHandler;
    public AurogonImmobulusMode mImmobulusMode;
    public final List<Integer> mExcuteServiceList = new ArrayList<>();
    public boolean mScreenOnOff = true;
    public final Set<Integer> mFrozenUids = new LinkedHashSet<>();
    public final Set<Integer> mFrozenPids = new LinkedHashSet<>();

    /** Hooked: the constructor taking a Context first (SignatureResolver kind 7 or 9). */
    public GreezeManagerService(Context context) {
        RomCall.run(INIT, this, new Object[]{context}, a -> {
            mContext = (Context) a[0];
            mHandler = new Handler(Looper.getMainLooper());
            mImmobulusMode = new AurogonImmobulusMode(mContext, mHandler, this);
            return null;
        });
    }

    /** Hooked (SignatureResolver kind 3); returns the pids frozen. */
    public List<Integer> freezePids(int[] pids, long timeout, int fromWho, String reason) {
        return (List<Integer>) RomCall.run(FREEZE_PIDS, this, new Object[]{pids, timeout, fromWho, reason}, a -> {
            List<Integer> frozen = new ArrayList<>();
            for (int pid : (int[]) a[0]) {
                mFrozenPids.add(pid);
                frozen.add(pid);
            }
            return frozen;
        });
    }

    /** Hooked; also what FreezeController.findFreezer calls. Returns the uids frozen. */
    public List<Integer> freezeUids(int[] uids, long timeout, int fromWho, String reason, boolean checkAudioGps) {
        return (List<Integer>) RomCall.run(FREEZE_UIDS, this, new Object[]{uids, timeout, fromWho, reason, checkAudioGps}, a -> {
            List<Integer> frozen = new ArrayList<>();
            for (int uid : (int[]) a[0]) {
                mFrozenUids.add(uid);
                frozen.add(uid);
            }
            return frozen;
        });
    }

    /** Hooked (SignatureResolver kind 5): freezes one uid. */
    public boolean freezeAction(int uid, int fromWho, String reason, boolean isNeedCompact) {
        return RomCall.runBoolean(FREEZE_ACTION, this, new Object[]{uid, fromWho, reason, isNeedCompact},
                a -> mFrozenUids.add((Integer) a[0]));
    }

    /** Hooked: freezes one process, its pid and its uid. */
    public boolean freezeProcess(RunningProcess process, long timeout, int fromWho, String reason) {
        return RomCall.runBoolean(FREEZE_PROCESS, this, new Object[]{process, timeout, fromWho, reason}, a -> {
            RunningProcess proc = (RunningProcess) a[0];
            mFrozenPids.add(proc.pid);
            mFrozenUids.add(proc.uid);
            return true;
        });
    }

    /** Hooked; also called by the module. True when the uid was frozen. */
    public boolean thawUid(int uid, int fromWho, String reason) {
        return RomCall.runBoolean(THAW_UID, this, new Object[]{uid, fromWho, reason},
                a -> mFrozenUids.remove((Integer) a[0]));
    }

    /** Hooked; returns the uids thawed. */
    public List<Integer> thawUids(int[] uids, int fromWho, String reason) {
        return (List<Integer>) RomCall.run(THAW_UIDS, this, new Object[]{uids, fromWho, reason}, a -> {
            List<Integer> thawed = new ArrayList<>();
            for (int uid : (int[]) a[0]) {
                if (mFrozenUids.remove(uid)) {
                    thawed.add(uid);
                }
            }
            return thawed;
        });
    }

    /** Hooked (SignatureResolver kind 6); thaws at once here. */
    public void thawUidAsync(int uid, int fromWho, String reason) {
        RomCall.run(THAW_UID_ASYNC, this, new Object[]{uid, fromWho, reason}, a -> mFrozenUids.remove((Integer) a[0]));
    }

    /** Hooked (SignatureResolver kind 4): thaws every uid and pid. */
    public void thawAll(String reason) {
        RomCall.run(THAW_ALL, this, new Object[]{reason}, a -> {
            mFrozenUids.clear();
            mFrozenPids.clear();
            return null;
        });
    }

    /** The frozen uids of a user; 9999 means every user. */
    public int[] getFrozenUids(int userId) {
        return mFrozenUids.stream().filter(uid -> userId == 9999 || uid / 100000 == userId)
                .mapToInt(Integer::intValue).toArray();
    }

    public boolean isUidFrozen(int uid) {
        return mFrozenUids.contains(uid);
    }

    public boolean isAppRunningInFg(int uid) {
        return false;
    }

    /** Hooked (SignatureResolver kind 1): a broadcast reaches a frozen callee only when allowed. */
    public boolean isAllowBroadcast(int callerUid, String callerPackage, int calleeUid, String calleePackage, String action) {
        return RomCall.runBoolean(IS_ALLOW_BROADCAST, this, new Object[]{callerUid, callerPackage, calleeUid, calleePackage, action},
                a -> !mFrozenUids.contains((Integer) a[2]));
    }

    /** Hooked (SignatureResolver kind 0): broadcasts are deferred while any uid is frozen. */
    public boolean deferBroadcastForMiui(String action) {
        return RomCall.runBoolean(DEFER_BROADCAST, this, new Object[]{action}, a -> !mFrozenUids.isEmpty());
    }

    /** Hooked (AppRestrictTask label 10; name chosen here): screen off, for app uids of user 0 only. */
    public boolean isScreenOffForUid(int uid) {
        return RomCall.runBoolean(IS_SCREEN_OFF_FOR_UID, this, new Object[]{uid},
                a -> (Integer) a[0] / 100000 == 0 && !mScreenOnOff);
    }

    /** Hooked (AppRestrictTask label 11; name chosen here): notes a service start, for uids of user 0 only. */
    public void notifyExcuteServices(int uid) {
        RomCall.run(NOTIFY_EXCUTE_SERVICES, this, new Object[]{uid}, a -> {
            int target = (Integer) a[0];
            if (target / 100000 == 0 && !mExcuteServiceList.contains(target)) {
                mExcuteServiceList.add(target);
            }
            return null;
        });
    }
}
