package unnamed;

import android.content.Context;

import java.lang.reflect.Member;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/**
 * The freeze and thaw rules of the system_server hooks that depend on the app: which apps must
 * not be frozen, which apps may still be thawed when the charge or screen-on thaw is blocked,
 * which reasons count as network wake-ups, and which uids a freeze call actually froze.
 */
public abstract class FreezeGuard {

    /**
     * Why the app must not be frozen, checked in this order: force-frozen apps are never
     * protected, then the no-freeze whitelist, the default input method, an enabled accessibility
     * service and, when checkForegroundService is set, a foreground service of an app in
     * notFreezeWhenHasFgsSet. A null package is not protected.
     */
    public static ProtectReason checkProtection(int uid, String packageName, ConfigSnapshot config, boolean checkForegroundService) {
        if (packageName == null || packageName.isEmpty() || config.forceFreezeSet.contains(packageName)) {
            return ProtectReason.NONE;
        }
        if (config.whiteAppSet.contains(packageName)) {
            return ProtectReason.WHITE_LIST;
        }
        Context context = AurogonHelper.getContext();
        if (ProtectionChecker.isDefaultInputMethod(context, packageName, config)) {
            return ProtectReason.DEFAULT_IME;
        }
        if (ProtectionChecker.isEnabledAccessibilityService(context, packageName, config)) {
            return ProtectReason.ACCESSIBILITY_SERVICE;
        }
        if (checkForegroundService && uid > 0 && config.notFreezeWhenHasFgsSet.contains(packageName)
                && AurogonHelper.isAppForegroundService(uid)) {
            return ProtectReason.FOREGROUND_SERVICE;
        }
        return ProtectReason.NONE;
    }

    /** Whitelisted and messaging apps may still be thawed while charge thaws are blocked. */
    public static boolean isChargeThawExempt(String packageName, ConfigSnapshot config) {
        return packageName != null
                && (config.whiteAppSet.contains(packageName) || config.messageAppSet.contains(packageName));
    }

    /**
     * Whitelisted and messaging apps, and apps of notFreezeWhenHasFgsSet running a foreground
     * service, may still be thawed while screen-on thaws are blocked.
     */
    public static boolean isScreenOnThawExempt(int uid, String packageName, ConfigSnapshot config) {
        if (packageName == null) {
            return false;
        }
        if (config.whiteAppSet.contains(packageName) || config.messageAppSet.contains(packageName)) {
            return true;
        }
        return uid > 0 && config.notFreezeWhenHasFgsSet.contains(packageName)
                && AurogonHelper.isAppForegroundService(uid);
    }

    /** Network wake-ups: "PACKET", "Net Change", "network connect" and "Signal ..." reasons. */
    public static boolean isNetworkReason(String reason) {
        if (reason == null) {
            return false;
        }
        String text = reason.trim();
        return text.equalsIgnoreCase("PACKET") || text.equalsIgnoreCase("Net Change")
                || text.equalsIgnoreCase("network connect")
                || text.toLowerCase(Locale.ROOT).startsWith("signal ");
    }

    /** The uid a pid runs under, -1 when it cannot be read. */
    public static int uidOfPid(int pid) {
        return AurogonHelper.getProcessUid(pid);
    }

    /**
     * The app uids a completed freeze call froze, in call order and without repeats. The result
     * may list the frozen ids (a collection or an int array), say yes or no (a Boolean), or be
     * absent (a void method), which counts as all of ids. When the hooked method takes pids
     * (its name mentions "Pid"), each pid is turned into its uid.
     */
    public static List resolveFrozenUids(Object result, Member member, int[] ids) {
        ArrayList<Integer> frozen = new ArrayList<>();
        if (ids == null || ids.length == 0) {
            return frozen;
        }
        if (result instanceof Collection) {
            for (Object id : (Collection) result) {
                if (id instanceof Number) {
                    frozen.add(((Number) id).intValue());
                }
            }
        } else if (result instanceof int[]) {
            for (int id : (int[]) result) {
                frozen.add(id);
            }
        } else if (result == null || Boolean.TRUE.equals(result)) {
            for (int id : ids) {
                frozen.add(id);
            }
        }
        boolean byPid = member != null && member.getName().contains("Pid");
        LinkedHashSet<Integer> uids = new LinkedHashSet<>();
        for (int id : frozen) {
            int uid = byPid ? uidOfPid(id) : id;
            if (uid > 0) {
                uids.add(uid);
            }
        }
        return new ArrayList<>(uids);
    }
}
