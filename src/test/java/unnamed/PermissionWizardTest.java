package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The settings page's "权限配置向导" once the app was set up: the setup sheet opens again with its
 * checks, and its done button closes it, the app set up.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionWizardTest {

    @Test
    public void theWizardRowReopensTheSetupSheet() throws Exception {
        SharedPreferences oobe = RuntimeEnvironment.getApplication().getSharedPreferences("pref_oobe_state", 0);
        AppComposeView view = SettingsRun.settingsPage();
        AppRun.tap(view, AppRun.find(view.root, "完成"));
        assertNull(AppRun.find(view.root, "完成"));

        SettingsRun.press(view, "权限配置向导");
        assertTrue(AppRun.texts(view.root).containsAll(List.of("XMillet 系统服务", "GreezeManager",
                "Aurogon", "PowerKeeper", "重新检测", "完成")));
        AppRun.tap(view, AppRun.find(view.root, "完成"));
        assertNull(AppRun.find(view.root, "完成"));
        assertEquals(true, oobe.getBoolean("is_provisioned", false));
    }
}
