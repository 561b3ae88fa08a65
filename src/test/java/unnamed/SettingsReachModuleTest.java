package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * A switch of the settings page reaches the running module: the app mirrors it to the remote
 * preferences and announces it (binder code 4); system_server and PowerKeeper reload its group.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsReachModuleTest {

    @Test
    public void aSwitchChangeReachesSystemServerAndPowerKeeper() throws Exception {
        SystemServerRun.powerKeeper();
        AppComposeView view = SettingsRun.settingsPage();
        assertFalse(SettingsCache.defaultConfig.freezeDualApp);
        assertFalse(SettingsCache.alternateConfig.freezeDualApp);

        SettingsRun.press(view, "冻结双开应用");
        Shadows.shadowOf(SystemBinderService.workerHandler.getLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(SettingsCache.defaultConfig.freezeDualApp);
        assertTrue(SettingsCache.alternateConfig.freezeDualApp);
    }
}
