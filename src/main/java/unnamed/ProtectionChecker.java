package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;

/**
 * XMillet's automatic protection: the current default input method and the enabled
 * accessibility services are never frozen or killed, unless the user forces the app
 * (forceFreezeSet). The two secure settings are read at most once every CACHE_MILLIS; reset()
 * forgets them.
 */
public abstract class ProtectionChecker {
    public static final String TAG = "XMillet 自动保护";
    private static final long CACHE_MILLIS = 5000L;

    private static volatile String defaultInputMethod;
    private static volatile String accessibilityServices;
    private static volatile long readAt;

    /** True when the package is the default input method or an enabled accessibility service. */
    public static boolean isExempt(Context context, String packageName, ConfigSnapshot config) {
        return isDefaultInputMethod(context, packageName, config)
                || isEnabledAccessibilityService(context, packageName, config);
    }

    public static boolean isDefaultInputMethod(Context context, String packageName, ConfigSnapshot config) {
        if (!eligible(context, packageName, config)) {
            return false;
        }
        load(context);
        return packageName.equals(packageOf(defaultInputMethod));
    }

    public static boolean isEnabledAccessibilityService(Context context, String packageName, ConfigSnapshot config) {
        if (!eligible(context, packageName, config)) {
            return false;
        }
        load(context);
        String services = accessibilityServices;
        if (services == null || services.isEmpty()) {
            return false;
        }
        for (String service : services.split(":")) {
            if (packageName.equals(packageOf(service))) {
                return true;
            }
        }
        return false;
    }

    /** Forgets the cached settings, so the next check reads them again. */
    public static void reset() {
        defaultInputMethod = null;
        accessibilityServices = null;
        readAt = 0L;
    }

    /** Reads the two settings again now (a settings observer calls it when they change). */
    public static void reload(Context context) {
        readAt = 0L;
        load(context);
    }

    private static boolean eligible(Context context, String packageName, ConfigSnapshot config) {
        return context != null && packageName != null && !packageName.isEmpty()
                && (config == null || !config.forceFreezeSet.contains(packageName));
    }

    private static void load(Context context) {
        long now = System.currentTimeMillis();
        if (readAt != 0L && now - readAt < CACHE_MILLIS) {
            return;
        }
        try {
            defaultInputMethod = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
            accessibilityServices = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            readAt = now;
        } catch (Throwable error) {
            AppUtilKt.logError(TAG + ": 读取输入法/无障碍设置失败", error);
        }
    }

    /** "pkg/.Component" or "pkg/pkg.Component" gives pkg; null or unparsable gives null. */
    private static String packageOf(String flattened) {
        if (flattened == null || flattened.isEmpty()) {
            return null;
        }
        ComponentName component = ComponentName.unflattenFromString(flattened.trim());
        return component != null ? component.getPackageName() : null;
    }
}
