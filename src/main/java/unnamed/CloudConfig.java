package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's own reading of PowerKeeper's cloud lists, for when the system service has none: with
 * root, PowerKeeper's shared preferences are read and the values stored under the keys of
 * entries are collected. Callers keep failureCount and nextRetryTime to back off after a failure.
 */
public abstract class CloudConfig {
    /** {list, preference key} pairs: "doze", "frozen" or "launch", and the key holding that list. */
    public static final List entries = List.of(
            new String[]{"doze", "dozeWhiteListApps"},
            new String[]{"doze", "doze_whitelist_apps"},
            new String[]{"frozen", "frozenNew_whitelist"},
            new String[]{"frozen", "bright_frozen"},
            new String[]{"launch", "launchRestrict"});
    public static volatile int failureCount;
    public static volatile long nextRetryTime;

    private static final Pattern STRING_ENTRY = Pattern.compile("<string name=\"([^\"]+)\">([^<]*)</string>");

    /** The three lists, or null when the root read fails or finds none of the keys. */
    public static CloudSets load(Context context) {
        String xml = readAsRoot("cat /data/data/com.miui.powerkeeper/shared_prefs/*.xml");
        if (xml == null) {
            return null;
        }
        Set<String> doze = new LinkedHashSet<>();
        Set<String> frozen = new LinkedHashSet<>();
        Set<String> launch = new LinkedHashSet<>();
        boolean found = false;
        Matcher matcher = STRING_ENTRY.matcher(xml);
        while (matcher.find()) {
            String key = matcher.group(1);
            for (Object item : entries) {
                String[] entry = (String[]) item;
                if (!entry[1].equals(key)) {
                    continue;
                }
                found = true;
                Set<String> target = entry[0].equals("doze") ? doze : entry[0].equals("frozen") ? frozen : launch;
                for (String part : matcher.group(2).split("[,;:\\s]+")) {
                    String pkg = part.trim();
                    if (pkg.contains(".")) {
                        target.add(pkg);
                    }
                }
            }
        }
        if (!found) {
            return null;
        }
        return new CloudSets(Collections.unmodifiableSet(doze), Collections.unmodifiableSet(frozen),
                Collections.unmodifiableSet(launch));
    }

    /** Output of the command run through su, or null when it cannot run or exits non-zero. */
    private static String readAsRoot(String command) {
        Process process = null;
        try {
            process = new ProcessBuilder("su", "-c", command).redirectErrorStream(false).start();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    bytes.write(buffer, 0, read);
                }
            }
            return process.waitFor() == 0 ? bytes.toString("UTF-8") : null;
        } catch (Throwable error) {
            AppUtilKt.logWarn("云端配置库 root 读取失败: " + error.getClass().getSimpleName());
            return null;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }
}
