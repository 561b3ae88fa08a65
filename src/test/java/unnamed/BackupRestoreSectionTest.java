package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The backup and restore section: a restored JSON file is saved, shown and reloaded by the module;
 * a confirmed reset clears the settings, so the page reads the defaults again; "备份配置" opens the
 * backup sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreSectionTest {

    @Test
    public void aRestoreIsAppliedAndAConfirmedResetRestoresTheDefaults() throws Exception {
        AppComposeView view = SettingsRun.settingsPage();
        SharedPreferences prefs = SettingsCache.getSettingsPreferences(RuntimeEnvironment.getApplication());
        File backup = new File(RuntimeEnvironment.getApplication().getCacheDir(), "backup.json");
        Files.writeString(backup.toPath(), "{\"disableKill\":true,\"logLevel\":\"info\"}");
        SettingsRun.press(view, "恢复配置");
        Activity activity = (Activity) view.getContext();
        Shadows.shadowOf(activity).receiveResult(Shadows.shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(backup)));
        SettingsRun.idle();
        Shadows.shadowOf(SystemBinderService.workerHandler.getLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(prefs.getBoolean("disableKill", false));
        assertTrue(SettingsRun.switchOn(view, "禁止杀后台"));
        assertEquals("info", SettingsCache.defaultConfig.logLevel);

        SettingsRun.press(view, "恢复默认配置");
        SettingsRun.press(view, "确认重置");
        assertFalse(prefs.getBoolean("disableKill", true));
        assertEquals("debug", prefs.getString("logLevel", null));
        assertFalse(SettingsRun.switchOn(view, "禁止杀后台"));

        assertFalse(AppRun.texts(view.root).contains("分享备份"));
        SettingsRun.press(view, "备份配置");
        assertTrue(AppRun.texts(view.root).contains("分享备份"));
    }
}
