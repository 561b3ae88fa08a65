package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The global freeze policy section: each of its five switches flips its key from its default and is drawn so. */
@RunWith(RobolectricTestRunner.class)
public class MilletPolicySectionTest {

    @Test
    public void eachSwitchWritesItsKey() throws Exception {
        AppComposeView view = SettingsRun.settingsPage();
        SharedPreferences prefs = SettingsCache.getSettingsPreferences(RuntimeEnvironment.getApplication());
        String[][] switches = {{"禁止杀后台", "disableKill"}, {"充电时不解冻", "disableCharge"},
                {"亮屏时不解冻", "disableScreenOnThaw"}, {"阻止加入省电白名单", "blockAddPowerSaveWhitelistApps"},
                {"冻结双开应用", "freezeDualApp"}};
        for (String[] s : switches) {
            // Only disableKill starts on, as the reset dialog states the defaults.
            boolean initial = s[1].equals("disableKill");
            assertEquals(s[0], initial, SettingsRun.switchOn(view, s[0]));
            SettingsRun.press(view, s[0]);
            assertEquals(s[1], !initial, prefs.getBoolean(s[1], initial));
            assertEquals(s[0], !initial, SettingsRun.switchOn(view, s[0]));
        }
    }
}
