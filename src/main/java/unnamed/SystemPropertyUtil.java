/*
 * Reads Android system properties by reflection and maps a lazily read version string to an
 * OsVersion.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class SystemPropertyUtil {
    public static final LazyValue osVersionLazy;

    static {
        SupplierDispatcher supplier = new SupplierDispatcher(29);
        osVersionLazy = new LazyValue(supplier);
    }

    public static OsVersion getOsVersion() {
        String str = (String) osVersionLazy.getValue();
        if (!StringUtils.startsWith(str, "OS", true)) {
            return null;
        }
        // Takes the text after the two-letter prefix, up to the first '.'. For example, "OS2.0.1"
        // gives 2 and OS2; 0 or any lower number gives OS1, 3 or more gives OS3, and non-numeric
        // text gives null.
        Integer intOrNull = StringUtils.toIntOrNull(StringUtils.substringBefore(str.substring(2), '.'), 10);
        if (intOrNull == null) {
            return null;
        }
        int majorVersion = intOrNull.intValue();
        if (majorVersion <= 1) {
            return OsVersion.OS1;
        }
        if (majorVersion == 2) {
            return OsVersion.OS2;
        }
        if (majorVersion >= 3) {
            return OsVersion.OS3;
        }
        return null;
    }

    public static String getSystemProperty(String str) {
        try {
            Method method = Class.forName("android.os.SystemProperties")
                    .getDeclaredMethod("get", String.class, String.class);
            Object[] args = {str, ""};
            String value = null;
            // The method is static, so the receiver is null; the second argument is the default,
            // "".
            Object result = method.invoke(null, args);
            if (result instanceof String) {
                value = (String) result;
            }
            if (value != null) {
                return value;
            }
        } catch (Throwable th) {
            // reflection unavailable; fall back to an empty value
        }
        // Any failure, or a null or non-String result, yields an empty string instead of null.
        return "";
    }
}
