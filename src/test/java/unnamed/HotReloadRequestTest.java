package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.github.libxposed.service.XposedService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The setup sheet's "热重载 (1)" after the module was updated while system_server runs the older
 * version: the module is reloaded there (a new generation reinstalls its hooks) and the app
 * reports it; the button is then gone.
 */
@RunWith(RobolectricTestRunner.class)
public class HotReloadRequestTest {

    @Test
    public void aStaleSystemServerIsReloadedAndTheReloadReported() throws Exception {
        SystemServerRun.greezer();
        Object running = ModuleHolder.module;
        XposedService.moduleVersion = 2;
        AppComposeView view = AppRun.view(AppRun.start().get());
        HomeRun.await(view, "热重载 (1)");
        AppRun.tap(view, AppRun.find(view.root, "热重载 (1)"));
        assertEquals("已热重载: system", ShadowToast.getTextOfLatestToast());
        assertNotSame(running, ModuleHolder.module);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals(
                "XMillet 热重载：按 system_server 无空窗重装完成（旧句柄 28 个，清理过时句柄 28 个）")));
        assertNull(AppRun.find(view.root, "热重载 (1)"));
    }
}
