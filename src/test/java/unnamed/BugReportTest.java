package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * "发送日志": the bug report archive holds the report of the running module (its runtime status
 * and the kernel freezer, code 16) and config.json. Saved without root, it is written to the
 * picked document; shared with root, su is also given the script that collects the module's log
 * and statistics.
 */
@RunWith(RobolectricTestRunner.class)
public class BugReportTest {

    @Test
    public void theReportIsSavedWithoutRootAndSharedWithIt() throws Exception {
        File su = new File(System.getenv("SU_STANDIN"));
        new File(su, "granted").delete();
        new File(su, "commands").delete();
        SystemServerRun.greezer();
        AppComposeView view = SettingsRun.settingsPage();
        Activity activity = (Activity) view.getContext();
        File target = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.tar.gz");

        SettingsRun.press(view, "发送日志");
        SettingsRun.press(view, "保存日志");
        Intent create = Shadows.shadowOf(activity).getNextStartedActivity();
        Shadows.shadowOf(activity).receiveResult(create, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(target)));
        AppsRun.idleUntil(() -> "日志已保存".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> saved = entries(Files.newInputStream(target.toPath()));
        assertTrue(saved.get("basic.txt"), saved.get("basic.txt").contains("RootGranted: false"));
        assertTrue(saved.get("basic.txt").contains("BinderAlive: true"));
        assertTrue(saved.get("basic.txt").matches("(?s).*KernelFreezer: (V1|V2|NONE)\n.*"));
        assertEquals("xposed", new JSONObject(saved.get("config.json")).getString("logType"));

        Files.createDirectories(su.toPath());
        Files.createFile(new File(su, "granted").toPath());
        BugReportGenerator.rootRetryDeadline = 0; // the five minutes before a refused root is asked again
        SettingsRun.press(view, "发送日志");
        SettingsRun.click(SettingsRun.row(AppsRun.ancestor(view.root, "保存日志", 2), "发送日志")).onTap(0f, 0f);
        AppsRun.idleUntil(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent share = Shadows.shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Map<String, String> shared = entries(activity.getContentResolver().openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM)));
        new File(su, "granted").delete();
        assertTrue(shared.get("basic.txt").contains("RootGranted: true"));
        String commands = Files.readString(new File(su, "commands").toPath());
        assertTrue(commands, commands.contains("cat /data/system/XMillet/log > "));
        assertTrue(commands.contains("cat /data/system/XMillet/stats.v1 > "));
    }

    /** The files of a tar.gz archive (ustar headers: name at 0, octal size at 124) and their text. */
    private static Map<String, String> entries(InputStream archive) throws Exception {
        Map<String, String> files = new LinkedHashMap<>();
        try (InputStream in = new GZIPInputStream(archive)) {
            byte[] header;
            while ((header = in.readNBytes(512)).length == 512 && header[0] != 0) {
                String name = new String(header, 0, 100, StandardCharsets.US_ASCII).trim().replace("\0", "");
                int size = Integer.parseInt(new String(header, 124, 11, StandardCharsets.US_ASCII).trim(), 8);
                files.put(name, new String(in.readNBytes(size), StandardCharsets.UTF_8));
                in.readNBytes((512 - size % 512) % 512);
            }
        }
        return files;
    }
}
