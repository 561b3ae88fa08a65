package unnamed;

import android.content.pm.ApplicationInfo;

/**
 * One row of the app list (AppListLoader.buildAppEntry builds it): the app's label, package, uid
 * and version, and its per-app policy flags. Every flag is a membership test of the bare package
 * name in one of the preference sets, the system battery whitelist or a cloud list.
 */
public final class AppItem {
    /** The label shown as the row title; the package name when no label can be read. */
    public final String name;
    public final String packageName;
    public final int uid;
    /** Never null; empty when the package has no version name. */
    public final String versionName;
    public final long versionCode;
    /** FLAG_SYSTEM is set; system apps are hidden from the list unless shown. */
    public final boolean isSystem;
    /** May be null for a dual app whose info could not be read. */
    public final ApplicationInfo applicationInfo;
    /** whiteAppSet */
    public final boolean inNoFreezeWhitelist;
    /** messageAppSet */
    public final boolean isMessagingApp;
    /** forceFreezeSet */
    public final boolean forceFreeze;
    /** blockThawSet */
    public final boolean unfreezeBlocked;
    /** forbidSyncBinderSet */
    public final boolean syncBlocked;
    /** notFreezeWhenHasFgsSet */
    public final boolean fgsExempt;
    /** Settings.System MILLET_NO_RESTRICT_APP */
    public final boolean batteryWhitelisted;
    /** PowerKeeper's cloud Doze whitelist. */
    public final boolean cloudFreezeExempt;
    /** PowerKeeper's cloud freeze ("frozenNew") whitelist. */
    public final boolean cloudTombstoneWhitelisted;
    /** PowerKeeper's cloud launch list. */
    public final boolean cloudLaunchAllowed;

    public AppItem(String name, String packageName, int uid, String versionName, long versionCode, boolean isSystem,
            ApplicationInfo applicationInfo, boolean inNoFreezeWhitelist, boolean isMessagingApp, boolean forceFreeze,
            boolean unfreezeBlocked, boolean syncBlocked, boolean fgsExempt, boolean batteryWhitelisted,
            boolean cloudFreezeExempt, boolean cloudTombstoneWhitelisted, boolean cloudLaunchAllowed) {
        this.name = name;
        this.packageName = packageName;
        this.uid = uid;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.isSystem = isSystem;
        this.applicationInfo = applicationInfo;
        this.inNoFreezeWhitelist = inNoFreezeWhitelist;
        this.isMessagingApp = isMessagingApp;
        this.forceFreeze = forceFreeze;
        this.unfreezeBlocked = unfreezeBlocked;
        this.syncBlocked = syncBlocked;
        this.fgsExempt = fgsExempt;
        this.batteryWhitelisted = batteryWhitelisted;
        this.cloudFreezeExempt = cloudFreezeExempt;
        this.cloudTombstoneWhitelisted = cloudTombstoneWhitelisted;
        this.cloudLaunchAllowed = cloudLaunchAllowed;
    }

    /** A copy in the dual-app user 999 with a regular app id (10000 to 19999), e.g. uid 99910123. */
    public final boolean isDualApp() {
        if (uid < 0 || uid / 100000 != 999) {
            return false;
        }
        int appId = uid % 100000;
        return appId >= 10000 && appId < 20000;
    }

    /**
     * Whether the user set any policy for the app (a local list or the battery whitelist). Such an
     * app stays in the list even when it is a hidden system app.
     */
    public final boolean isActive() {
        return inNoFreezeWhitelist || isMessagingApp || forceFreeze || unfreezeBlocked || syncBlocked || fgsExempt
                || batteryWhitelisted;
    }
}
