package unnamed;

import android.content.pm.ApplicationInfo;

/**
 * What the app shows for one uid and package: the label, the installed info and whether it is a
 * system app or a dual app. AppInfoCache resolves and keeps these.
 */
public final class AppInfo {
    public final int uid;
    public final String packageName;
    /** The app label; the package name when the package is not installed or has no label. */
    public final String label;
    /** Null when the package is not installed (for this user). */
    public final ApplicationInfo applicationInfo;
    public final boolean isSystem;
    /** The uid lies in the dual-app user 999. */
    public final boolean isDualApp;

    public AppInfo(int uid, String packageName, String label, ApplicationInfo applicationInfo, boolean isSystem,
            boolean isDualApp) {
        this.uid = uid;
        this.packageName = packageName;
        this.label = label;
        this.applicationInfo = applicationInfo;
        this.isSystem = isSystem;
        this.isDualApp = isDualApp;
    }

    /** The app of a list row (AppListLoader's AppItem), for the per-app writes that take an AppInfo. */
    public static AppInfo of(AppItem item) {
        return new AppInfo(item.uid, item.packageName, item.name, item.applicationInfo, item.isSystem, item.isDualApp());
    }
}
