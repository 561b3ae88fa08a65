package unnamed;

import android.content.pm.ApplicationInfo;

/**
 * An app the caller of the app list adds on top of the installed ones (AppListLoader case 1,
 * fourthArg): it gets a row when enabled and not already listed under the same package and uid.
 */
public final class AppInfoItem {
    public String packageName;
    public int uid;
    /** Used when the installed list has no info for the package. */
    public ApplicationInfo applicationInfo;
    public boolean enabled;
}
