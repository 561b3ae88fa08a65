package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.LruCache;

/**
 * Resolves the label and installed info of the apps named in the statistics, once per uid and
 * package: the statistics page asks again on every refresh.
 */
public final class AppInfoCache {
    /** Resolved apps keyed by "uid:package". */
    public static final LruCache cache = new LruCache(512);

    private AppInfoCache() {
    }

    /**
     * The app behind uid and packageName. An empty packageName is looked up from the uid; a
     * package that cannot be read keeps its name as label and has no info. Uids below 10000
     * count as system.
     */
    public static AppInfo resolveAppInfo(PackageManager pm, int uid, String packageName) {
        String key = uid + ":" + packageName;
        AppInfo cached = (AppInfo) cache.get(key);
        if (cached != null) {
            return cached;
        }
        String pkg = packageName;
        if (pkg == null || pkg.length() == 0) {
            String[] packages = null;
            try {
                packages = pm.getPackagesForUid(uid);
            } catch (Throwable ignored) {
                // unknown uid
            }
            pkg = packages != null && packages.length > 0 ? packages[0] : "";
        }
        ApplicationInfo info = null;
        if (pkg.length() > 0) {
            try {
                info = pm.getApplicationInfo(pkg, 0);
            } catch (Throwable ignored) {
                // not installed
            }
        }
        String label = null;
        if (info != null) {
            try {
                label = pm.getApplicationLabel(info).toString().trim();
            } catch (Throwable ignored) {
                // no label
            }
        }
        if (label == null || label.length() == 0) {
            label = pkg.length() > 0 ? pkg : String.valueOf(uid);
        }
        int appId = uid >= 0 ? uid % 100000 : -1;
        boolean isSystem = (uid >= 0 && appId < 10000) || (info != null && (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
        boolean isDualApp = uid >= 0 && uid / 100000 == 999 && appId >= 10000 && appId < 20000;
        AppInfo resolved = new AppInfo(uid, pkg, label, info, isSystem, isDualApp);
        cache.put(key, resolved);
        return resolved;
    }
}
