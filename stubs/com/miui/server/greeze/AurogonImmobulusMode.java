// Stand-in for the ROM's com.miui.server.greeze.AurogonImmobulusMode (Aurogon, held by the greezer
// service); not the real class. Only the members the module hooks, calls, reads or writes are here.
// Hooked methods run their body through standin.RomCall.
package com.miui.server.greeze;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;

import standin.RomCall;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AurogonImmobulusMode {
    private static final Constructor<?> INIT = RomCall.constructor(AurogonImmobulusMode.class,
            Context.class, Handler.class, GreezeManagerService.class);
    private static final Method CHECK_APP_STATUS = RomCall.method(AurogonImmobulusMode.class, "checkAppStatusForFreeze",
            AurogonAppInfo.class);
    private static final Method IS_UID_VALID = RomCall.method(AurogonImmobulusMode.class, "isUidValid", int.class);
    private static final Method ADD_TARGET = RomCall.method(AurogonImmobulusMode.class, "addImmobulusTargetUid", int.class);

    public static boolean mDoubleEnable;
    public static List<String> ENABLE_DOUBLE_APP = new ArrayList<>();
    public static List<String> mMessageApp = new ArrayList<>();

    public Context mContext;
    public GreezeManagerService mService;
    public boolean mDoubleAppCtrlCloud;
    public boolean mLaunchModeEnabled;
    public final Map<String, List<String>> mBroadcastTargetWhiteList = new HashMap<>();
    public final List<AurogonAppInfo> mImmobulusTargetList = new ArrayList<>();

    /** Hooked: the three-parameter constructor (SignatureResolver kind 8). */
    public AurogonImmobulusMode(Context context, Handler handler, GreezeManagerService service) {
        RomCall.run(INIT, this, new Object[]{context, handler, service}, a -> {
            mContext = (Context) a[0];
            mService = (GreezeManagerService) a[2];
            return null;
        });
    }

    /** Hooked (AppRestrictTask label 6): whether Aurogon may freeze the app. */
    public boolean checkAppStatusForFreeze(AurogonAppInfo app) {
        return RomCall.runBoolean(CHECK_APP_STATUS, this, new Object[]{app}, a -> !((AurogonAppInfo) a[0]).isSystemApp);
    }

    /** Hooked (AppRestrictTask label 24); probed by name: only app uids of user 0 are valid here. */
    public boolean isUidValid(int uid) {
        return RomCall.runBoolean(IS_UID_VALID, this, new Object[]{uid}, a -> isUserZeroApp((Integer) a[0]));
    }

    /** Hooked (AppRestrictTask label 9; name chosen here): adds an app uid of user 0 to the target list. */
    public void addImmobulusTargetUid(int uid) {
        RomCall.run(ADD_TARGET, this, new Object[]{uid}, a -> {
            int target = (Integer) a[0];
            String packageName = getPackageNameFromUid(target);
            if (isUserZeroApp(target) && packageName != null) {
                mImmobulusTargetList.add(new AurogonAppInfo(target, packageName));
            }
            return null;
        });
    }

    public boolean checkAppFgService(int uid) {
        return false;
    }

    public String getPackageNameFromUid(int uid) {
        String[] packages = mContext == null ? null : mContext.getPackageManager().getPackagesForUid(uid);
        return packages == null || packages.length == 0 ? null : packages[0];
    }

    public boolean isCtsApp(String packageName) {
        return packageName != null && packageName.contains(".cts");
    }

    public void QuitLaunchModeAction(boolean enable) {
        mLaunchModeEnabled = false;
    }

    public boolean isRunningLaunchMode() {
        return mLaunchModeEnabled;
    }

    public boolean isAppHasIcon(String packageName) {
        return mContext != null && mContext.getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }

    public boolean isSystemOrMiuiImportantApp(String packageName) {
        try {
            return (mContext.getPackageManager().getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (Exception unknown) {
            return false;
        }
    }

    private static boolean isUserZeroApp(int uid) {
        return uid / 100000 == 0 && uid % 100000 >= 10000 && uid % 100000 < 20000;
    }
}
