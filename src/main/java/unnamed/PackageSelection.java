package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;

import java.util.Collections;
import java.util.Set;

/**
 * The packages the user meets first when the screen turns on, which the module thaws then
 * (DeviceStateReceiver): the default home app ({@link #currentPackage}) and the current input
 * method ({@link #extraPackages}). They are looked up in the system once (load) and again on
 * request (refresh); without a context the last values are used.
 */
public final class PackageSelection {
    /** The default home app's package, or null when none is known. */
    public static volatile String currentPackage;
    /** The other packages to thaw: the current input method's, when there is one. */
    public static volatile Set<String> extraPackages = Collections.emptySet();

    private static volatile boolean loaded;

    private PackageSelection() {
    }

    /** Looks the packages up unless they already were. */
    public static void load(Context context) {
        if (!loaded) {
            refresh(context);
        }
    }

    /** Whether a lookup found the packages. */
    public static boolean isLoaded() {
        return loaded;
    }

    /** Looks the packages up again. */
    public static void refresh(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
            ResolveInfo info = pm.resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY);
            String homePackage = info != null && info.activityInfo != null ? info.activityInfo.packageName : null;
            // "android" is the chooser shown when no default home app is set.
            currentPackage = "android".equals(homePackage) ? null : homePackage;
            String ime = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
            ComponentName imeComponent = ime != null ? ComponentName.unflattenFromString(ime) : null;
            extraPackages = imeComponent != null ? Collections.singleton(imeComponent.getPackageName())
                    : Collections.<String>emptySet();
            loaded = currentPackage != null;
        } catch (RuntimeException e) {
            AppUtilKt.logError("PackageSelection refresh failed", e);
        }
    }

    /** Whether pkg should be thawed: it is installed (assumed so without a context). */
    public static boolean shouldThaw(Context context, String pkg, ConfigSnapshot config) {
        if (pkg == null) {
            return false;
        }
        if (context == null) {
            return true;
        }
        try {
            context.getPackageManager().getApplicationInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
