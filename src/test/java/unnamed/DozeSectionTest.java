package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Doze section: each of its three switches writes its key and is drawn on. */
@RunWith(RobolectricTestRunner.class)
public class DozeSectionTest {

    @Test
    public void eachSwitchWritesItsKey() throws Exception {
        AppComposeView view = SettingsRun.settingsPage();
        SharedPreferences prefs = SettingsCache.getSettingsPreferences(RuntimeEnvironment.getApplication());
        String[][] switches = {{"启用 Doze 省电控制增强", "enableDoze"}, {"跳过 Doze 中间传感检查", "skipStateCheck"},
                {"屏蔽 Doze 移动传感器唤醒", "disableMotionListener"}};
        for (String[] s : switches) {
            assertFalse(SettingsRun.switchOn(view, s[0]));
            SettingsRun.press(view, s[0]);
            assertTrue(s[1], prefs.getBoolean(s[1], false));
            assertTrue(s[0], SettingsRun.switchOn(view, s[0]));
        }
    }
}
