package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.miui.powerkeeper.statemachine.PowerStateMachine;

import io.github.libxposed.api.XposedModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** A hot reload in PowerKeeper reinstalls its hooks before it removes the old ones. */
@RunWith(RobolectricTestRunner.class)
public class PowerKeeperHotReloadTest {

    @Test
    public void reloadReinstallsThePowerKeeperHooksAndRemovesEveryOldOne() throws Exception {
        SystemServerRun.powerKeeper();
        PowerHookModule next = new PowerHookModule();
        assertTrue(XposedModule.hotReload(ModuleHolder.module, next));
        assertSame(next, ModuleHolder.module);
        // The 28 PowerKeeper hooks installed (of 29, one gated), then their 28 old handles removed.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals(
                "XMillet 热重载：按 powerkeeper 无空窗重装完成（旧句柄 28 个，清理过时句柄 28 个）")));
        // The reload reloaded the settings; with disableKill set, the new generation's hook blocks a cleanup.
        SettingsCache.alternateConfig = ConfigSnapshot.copyWith(SettingsCache.alternateConfig, false, false, true, false,
                false, false, false, false, false, false, false, false, false, false,
                null, null, null, null, null, null, null, null, null, ~(1 << 2));
        PowerStateMachine stateMachine = new PowerStateMachine();
        stateMachine.clearAppWhenScreenOffTimeOut();
        assertEquals(0, stateMachine.cleanups);
    }
}
