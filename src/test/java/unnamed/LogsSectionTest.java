package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The logs section: the detailed log switch writes isLog, the tombstone log switch writes
 * simplifyLog and tells that a reboot is needed, and "发送日志" opens the log export sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class LogsSectionTest {

    @Test
    public void logSwitchesWriteTheirKeysAndSendLogOpensItsSheet() throws Exception {
        AppComposeView view = SettingsRun.settingsPage();
        SharedPreferences prefs = SettingsCache.getSettingsPreferences(RuntimeEnvironment.getApplication());
        SettingsRun.press(view, "开启详细运行日志");
        assertTrue(prefs.getBoolean("isLog", false));
        assertTrue(SettingsRun.switchOn(view, "开启详细运行日志"));

        SettingsRun.press(view, "启用墓碑日志与进程级跟踪");
        assertTrue(prefs.getBoolean("simplifyLog", false));
        assertTrue(AppRun.texts(view.root).contains("需重启系统生效"));
        SettingsRun.press(view, "知道了");

        assertFalse(AppRun.texts(view.root).contains("保存日志"));
        SettingsRun.press(view, "发送日志");
        assertTrue(AppRun.texts(view.root).contains("保存日志"));
    }
}
