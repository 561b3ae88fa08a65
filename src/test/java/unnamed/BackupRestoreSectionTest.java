package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The backup and restore section: "备份配置" opens the backup sheet, and a confirmed reset clears
 * the settings, so the page reads the defaults again.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreSectionTest {

    @Test
    public void aConfirmedResetRestoresTheDefaults() throws Exception {
        AppComposeView view = SettingsRun.settingsPage();
        SharedPreferences prefs = SettingsCache.getSettingsPreferences(RuntimeEnvironment.getApplication());
        SettingsRun.press(view, "禁止杀后台");
        assertTrue(SettingsRun.switchOn(view, "禁止杀后台"));

        SettingsRun.press(view, "恢复默认配置");
        SettingsRun.press(view, "确认重置");
        assertFalse(prefs.contains("disableKill"));
        assertFalse(SettingsRun.switchOn(view, "禁止杀后台"));

        assertFalse(AppRun.texts(view.root).contains("分享备份"));
        SettingsRun.press(view, "备份配置");
        assertTrue(AppRun.texts(view.root).contains("分享备份"));
    }
}
