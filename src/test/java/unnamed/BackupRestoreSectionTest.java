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
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * The backup and restore section: a restored JSON file is saved, shown and reloaded by the module;
 * a confirmed reset writes the defaults its dialog states (disableKill on, WeChat as the message
 * app), which the page and the module read, and keeps the app's display settings; a file that is
 * not a settings object is refused with a toast; "备份配置" opens the backup sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreSectionTest {

    @Test
    public void aRestoreIsAppliedAndAConfirmedResetRestoresTheDefaults() throws Exception {
        AppComposeView view = SettingsRun.settingsPage();
        SharedPreferences prefs = SettingsCache.getSettingsPreferences(RuntimeEnvironment.getApplication());
        restore(view, "{\"disableKill\":false,\"messageAppSet\":[],\"logLevel\":\"info\"}");
        assertFalse(prefs.getBoolean("disableKill", true));
        assertFalse(SettingsRun.switchOn(view, "禁止杀后台"));
        assertEquals("info", SettingsCache.defaultConfig.logLevel);
        assertTrue(SettingsCache.defaultConfig.messageAppSet.isEmpty());

        prefs.edit().putInt("ui_theme_dark_mode", 2).commit();
        SettingsRun.press(view, "恢复默认配置");
        SettingsRun.press(view, "确认重置");
        Shadows.shadowOf(SystemBinderService.workerHandler.getLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(prefs.getBoolean("disableKill", false));
        assertEquals(Set.of("com.tencent.mm"), prefs.getStringSet("messageAppSet", null));
        assertEquals("debug", prefs.getString("logLevel", null));
        assertEquals(2, prefs.getInt("ui_theme_dark_mode", 0));
        assertTrue(SettingsRun.switchOn(view, "禁止杀后台"));
        assertTrue(SettingsCache.defaultConfig.disableKill);
        assertEquals(Set.of("com.tencent.mm"), SettingsCache.defaultConfig.messageAppSet);

        assertFalse(AppRun.texts(view.root).contains("分享备份"));
        SettingsRun.press(view, "备份配置");
        assertTrue(AppRun.texts(view.root).contains("分享备份"));
    }

    @Test
    public void aFileThatIsNoSettingsObjectIsRefused() throws Exception {
        AppComposeView view = SettingsRun.settingsPage();
        SharedPreferences prefs = SettingsCache.getSettingsPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putBoolean("disableKill", false).commit();
        Map<String, ?> before = prefs.getAll();
        for (String content : new String[]{"", "{\"disableKill\":", "[true]"}) {
            ShadowToast.reset();
            restore(view, content);
            assertTrue(content, ShadowToast.getTextOfLatestToast().startsWith("恢复失败："));
            assertEquals(before, prefs.getAll());
        }
    }

    /** Presses "恢复配置" and picks a file holding content. */
    private static void restore(AppComposeView view, String content) throws Exception {
        File backup = new File(RuntimeEnvironment.getApplication().getCacheDir(), "backup.json");
        Files.writeString(backup.toPath(), content);
        SettingsRun.press(view, "恢复配置");
        Activity activity = (Activity) view.getContext();
        Shadows.shadowOf(activity).receiveResult(Shadows.shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(backup)));
        SettingsRun.idle();
        Shadows.shadowOf(SystemBinderService.workerHandler.getLooper()).idleFor(Duration.ofSeconds(1));
    }
}
