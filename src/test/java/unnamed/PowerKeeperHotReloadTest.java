package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.github.libxposed.api.XposedModule;
import io.github.libxposed.api.XposedModuleInterface;

import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** A hot reload in PowerKeeper reinstalls its hooks before it removes the old ones. */
@RunWith(RobolectricTestRunner.class)
public class PowerKeeperHotReloadTest {

    @Test
    public void reloadReinstallsThePowerKeeperHooksAndRemovesEveryOldOne() throws Exception {
        SystemServerRun.greezer();
        PowerHookModule running = new PowerHookModule();
        running.onPackageReady(new XposedModuleInterface.PackageReadyParam("com.miui.powerkeeper", SystemServerRun.host));
        ShadowLog.clear();

        PowerHookModule next = new PowerHookModule();
        assertTrue(XposedModule.hotReload(running, next));
        assertSame(next, ModuleHolder.module);
        Pattern done = Pattern.compile("XMillet 热重载：按 powerkeeper 无空窗重装完成（旧句柄 (\\d+) 个，清理过时句柄 \\1 个）");
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("Hook 安装结果[电量与性能侧]")));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> done.matcher(log.msg).matches()));
    }
}
