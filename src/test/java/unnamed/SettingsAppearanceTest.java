package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The settings page's appearance section: the colour mode, the statistics page and the launcher
 * icon each write their preference, and the theme, the page list and the launcher alias follow.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsAppearanceTest {

    @Test
    public void colourModeStatsPageAndLauncherIconFollowTheirSwitches() throws Exception {
        AppComposeView view = SettingsRun.settingsPage();
        SharedPreferences prefs = SettingsCache.getSettingsPreferences(RuntimeEnvironment.getApplication());
        assertFalse(SettingsRun.colors(SettingsRun.row(view.root, "颜色模式")).dark);

        SettingsRun.press(view, "颜色模式");
        SettingsRun.press(view, "颜色模式");
        assertEquals(2, prefs.getInt("ui_theme_dark_mode", 0));
        assertTrue(AppRun.texts(view.root).contains("始终深色"));
        assertTrue(SettingsRun.colors(SettingsRun.row(view.root, "颜色模式")).dark);

        SettingsRun.press(view, "显示桌面启动图标");
        ComponentName alias = new ComponentName(RuntimeEnvironment.getApplication(), "io.github.obsara.millet.ui.MainActivityAlias");
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                RuntimeEnvironment.getApplication().getPackageManager().getComponentEnabledSetting(alias));
        assertFalse(SettingsRun.switchOn(view, "显示桌面启动图标"));

        SettingsRun.press(view, "墓碑统计");
        assertFalse(prefs.getBoolean("freezeStats", true));
        assertEquals(4, AppRun.pager(view.root).node.children.size());
    }
}
